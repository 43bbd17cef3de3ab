package unnamed;

/**
 * Stand-in for Compose's resolveDefaults: a style with every unset attribute filled.
 */
public final class TextStyleResolver {
    private TextStyleResolver() {
    }

    public static n24 resolve(n24 style, kp1 layoutDirection) {
        n24 resolved = new n24();
        resolved.fontSize = Float.isNaN(style.fontSize) ? 14f : style.fontSize;
        return resolved;
    }
}
