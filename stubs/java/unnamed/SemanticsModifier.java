package unnamed;

/**
 * Stand-in for Compose's Modifier.semantics(mergeDescendants, properties).
 */
public final class SemanticsModifier {
    private SemanticsModifier() {
    }

    public static i82 a(i82 modifier, boolean mergeDescendants, UnaryFunction properties) {
        return ((ModifierChain) modifier).with("semantics(merge=" + mergeDescendants + ")");
    }
}
