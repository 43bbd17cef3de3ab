package unnamed;

/**
 * Stand-in for Compose's Modifier companion in its shrunk form: the empty modifier.
 */
public final class f82 {
    public static final i82 a = EmptyModifier.INSTANCE;

    private f82() {
    }
}
