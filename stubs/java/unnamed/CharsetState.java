package unnamed;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Stand-in for Ktor's HttpPlainText configuration: the accepted charsets, their weights and the
 * response charset fallback.
 */
public final class CharsetState {
    public final LinkedHashSet<Charset> charsets = new LinkedHashSet<>();
    public final LinkedHashMap<Charset, Float> weights = new LinkedHashMap<>();
    public Charset defaultCharset = kotlin.text.Charsets.UTF_8;
}
