package unnamed;

/**
 * Stand-in for Compose's Composer.Companion.
 */
public final class ComposerCompanion {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;

    private ComposerCompanion() {
    }
}
