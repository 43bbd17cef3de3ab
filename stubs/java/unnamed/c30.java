package unnamed;

/**
 * Stand-in for Material3's LocalColorScheme (a) and its colour lookups: the colour of a token
 * (d) and the content colour of a colour (a, and b through the composition's scheme); a colour the
 * scheme does not pair gives the unspecified colour.
 */
public final class c30 {
    public static final Object a = "LocalColorScheme";

    private c30() {
    }

    public static long d(a30 scheme, b30 token) {
        switch (token) {
            case Primary:
                return scheme.a;
            case OnSurface:
            case OnSurfaceVariant:
                return scheme.o;
            default:
                return scheme.j;
        }
    }

    public static long a(a30 scheme, long color) {
        return color == scheme.a ? scheme.onPrimary : color == scheme.j ? scheme.o : s20.g;
    }

    public static long b(long color, d70 composer) {
        return a((a30) composer.j(a), color);
    }
}
