package unnamed;

/**
 * Stand-in for Compose's defaultMinSize(minWidth, minHeight).
 */
public final class lm3 {
    private lm3() {
    }

    public static i82 a(i82 modifier, float minWidth, float minHeight) {
        return ((ModifierChain) modifier).with("defaultMinSize(" + minWidth + "," + minHeight + ")");
    }
}
