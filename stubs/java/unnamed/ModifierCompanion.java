package unnamed;

/**
 * Stand-in for Compose's Modifier companion under another name: the empty modifier.
 */
public final class ModifierCompanion {
    public static final Modifier INSTANCE = EmptyModifier.INSTANCE;

    private ModifierCompanion() {
    }
}
