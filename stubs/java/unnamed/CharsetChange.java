package unnamed;

import java.nio.charset.Charset;

/**
 * Stand-in for Ktor's response hook that decodes response text with the fallback charset.
 */
public final class CharsetChange {
    public final Charset fallback;
    public final Object continuation;

    public CharsetChange(Charset fallback, Object continuation) {
        this.fallback = fallback;
        this.continuation = continuation;
    }
}
