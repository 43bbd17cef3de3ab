package unnamed;

/**
 * Stand-in for Compose's Modifier.semantics(mergeDescendants, properties).
 */
public final class SemanticsModifier {
    private SemanticsModifier() {
    }

    public static ComposeModifier semantics(ComposeModifier modifier, boolean mergeDescendants, UnaryFunction properties) {
        // The properties block is never run, so no semantics are set, unlike Compose's semantics
        // modifier.
        return ((ModifierChain) modifier).with("semantics(merge=" + mergeDescendants + ")");
    }
}
