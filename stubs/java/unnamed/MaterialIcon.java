package unnamed;

/**
 * Stand-in for Material3's Icon(Painter ...): shows the icon as one node named by its content
 * description.
 */
public final class MaterialIcon {
    private MaterialIcon() {
    }

    /**
     * Painter, modifier and tint are dropped, whereas Material3's Icon paints the tinted painter.
     */
    public static void Icon(Object painter, String contentDescription, ComposeModifier modifier, long tint, ComposerBase composer, int changed, int defaults) {
        ((ComposeComposer) composer).emit(new UiNode("Icon", contentDescription, true, null));
    }
}
