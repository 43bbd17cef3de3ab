package unnamed;

/**
 * Stand-in for Compose's Composer.Empty under another name.
 */
public final class ComposerKeys {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;

    private ComposerKeys() {
    }
}
