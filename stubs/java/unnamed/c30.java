package unnamed;

/**
 * Stand-in for Material3's LocalColorScheme: the composition local of the a30 colour scheme.
 */
public final class c30 {
    public static final Object a = "LocalColorScheme";

    private c30() {
    }
}
