package unnamed;

/**
 * Stand-in for Material3's getString: a string of the app's resources.
 */
public final class ek1 {
    private ek1() {
    }

    public static String u(int id, d70 composer) {
        return di1.A(id, composer);
    }
}
