package unnamed;

/**
 * Stand-in for Compose's Modifier companion under another name: the empty modifier.
 */
public final class Modifiers {
    public static final ModifierChain EMPTY = EmptyModifier.INSTANCE;

    private Modifiers() {
    }
}
