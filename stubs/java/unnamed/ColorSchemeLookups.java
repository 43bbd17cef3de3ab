package unnamed;

/**
 * Stand-in for Material3's LocalColorScheme and its colour lookups: the colour of a token
 * and the content colour of a colour (directly, or through the composition's scheme); a colour the
 * scheme does not pair gives the unspecified colour.
 */
public final class ColorSchemeLookups {
    public static final Object LocalColorScheme = "LocalColorScheme";

    private ColorSchemeLookups() {
    }

    public static long fromToken(ColorScheme scheme, ColorSchemeKeys token) {
        switch (token) {
            case Primary:
                return scheme.a;
            case OnSurface:
            case OnSurfaceVariant:
                return scheme.o;
            // Other tokens give j, unlike Material3.
            default:
                return scheme.j;
        }
    }

    public static long contentColorFor(ColorScheme scheme, long color) {
        return color == scheme.a ? scheme.onPrimary : color == scheme.j ? scheme.o : ColorUtils.unspecified;
    }

    /**
     * Material3 falls back to LocalContentColor here; this returns unspecified.
     */
    public static long contentColorFor(long color, ComposerBase composer) {
        return contentColorFor((ColorScheme) composer.consume(LocalColorScheme), color);
    }
}
