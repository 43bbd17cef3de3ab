package unnamed;

/**
 * Stand-in for a shared modifier: fill the maximum width.
 */
public final class ModifierDefaults {
    public static final ModifierChain FILL = EmptyModifier.INSTANCE.with("fillMaxWidth");

    private ModifierDefaults() {
    }
}
