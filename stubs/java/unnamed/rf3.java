package unnamed;

/**
 * Stand-in for Compose's Modifier.semantics(mergeDescendants, properties).
 */
public final class rf3 {
    private rf3() {
    }

    public static i82 a(i82 modifier, boolean mergeDescendants, m51 properties) {
        return ((ModifierChain) modifier).with("semantics(merge=" + mergeDescendants + ")");
    }
}
