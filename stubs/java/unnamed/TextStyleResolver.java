package unnamed;

/**
 * Stand-in for Compose's resolveDefaults: a style with every unset attribute filled.
 */
public final class TextStyleResolver {
    private TextStyleResolver() {
    }

    public static TextStyle resolve(TextStyle style, LayoutDirection layoutDirection) {
        // Only fontSize is carried over and layoutDirection is ignored.
        TextStyle resolved = new TextStyle();
        resolved.fontSize = Float.isNaN(style.fontSize) ? 14f : style.fontSize;
        return resolved;
    }
}
