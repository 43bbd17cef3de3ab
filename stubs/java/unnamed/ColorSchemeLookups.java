package unnamed;

/**
 * Stand-in for Material3's LocalColorScheme (a) and its colour lookups: the colour of a token
 * (d) and the content colour of a colour (a, and b through the composition's scheme); a colour the
 * scheme does not pair gives the unspecified colour.
 */
public final class ColorSchemeLookups {
    public static final Object a = "LocalColorScheme";

    private ColorSchemeLookups() {
    }

    public static long d(ColorScheme scheme, ColorSchemeKeys token) {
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

    public static long a(ColorScheme scheme, long color) {
        return color == scheme.a ? scheme.onPrimary : color == scheme.j ? scheme.o : ColorUtils.unspecified;
    }

    public static long b(long color, ComposerBase composer) {
        return a((ColorScheme) composer.j(a), color);
    }
}
