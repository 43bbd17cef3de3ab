package unnamed;

/**
 * Stand-in for kotlin's Intrinsics.areEqual in its shrunk form (n).
 */
public final class ll1 {
    private ll1() {
    }

    /** clipToBounds. */
    public static ComposeModifier clipToBounds(ComposeModifier modifier) {
        return ((ModifierChain) modifier).with("clipToBounds");
    }

    /** collectAsState: the flow's current value, read when the body runs. */
    public static FlowState collectAsState(Object stateFlow, ComposerBase composer) {
        return new FlowState((kotlinx.coroutines.flow.StateFlow<?>) stateFlow);
    }

    public static boolean areEqual(Object first, Object second) {
        return Equality.areEqual(first, second);
    }
}
