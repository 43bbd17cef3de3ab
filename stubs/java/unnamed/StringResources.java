package unnamed;

/**
 * Stand-in for Material3's getString: a string of the app's resources.
 */
public final class StringResources {
    private StringResources() {
    }

    public static String getString(int id, ComposerBase composer) {
        return ComposeResources.stringResource(id, composer);
    }
}
