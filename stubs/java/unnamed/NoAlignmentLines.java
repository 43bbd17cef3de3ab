package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for kotlin's empty map, passed as no alignment lines.
 */
public final class NoAlignmentLines {
    public static final Map f = Collections.emptyMap();

    private NoAlignmentLines() {
    }
}
