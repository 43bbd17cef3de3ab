package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Compose's AlignmentLines: the dirty flag (b), the flags for a query during the
 * parent's look-ahead measure (f) or layout (g), and the values by line (i).
 */
public final class AlignmentLines {
    public boolean b;
    public boolean f;
    public boolean g;
    public final Map<Object, Integer> i = new HashMap<>();
}
