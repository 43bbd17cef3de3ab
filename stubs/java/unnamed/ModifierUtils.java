package unnamed;

/**
 * Stand-in for the modifier a lazy list item adds for its scope (animateItem).
 */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static ModifierChain applyScope(ModifierChain modifier, LayoutScope scope) {
        return modifier.with("animateItem");
    }
}
