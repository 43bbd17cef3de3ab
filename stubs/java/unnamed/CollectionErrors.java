package unnamed;

/**
 * Stand-in for kotlin's throwIndexOverflow() in its shrunk form (S).
 */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void S() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
