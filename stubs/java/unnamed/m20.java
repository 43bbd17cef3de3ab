package unnamed;

/**
 * Stand-in for kotlin's throwIndexOverflow() in its shrunk form (S).
 */
public final class m20 {
    private m20() {
    }

    public static void S() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
