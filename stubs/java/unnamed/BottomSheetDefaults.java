package unnamed;

/**
 * Stand-in for Material3's BottomSheetDefaults: its DragHandle shows as one node.
 */
public final class BottomSheetDefaults {
    public static final BottomSheetDefaults a = new BottomSheetDefaults();

    /**
     * Unlike Material3, ignores every styling argument.
     */
    public void a(ComposeModifier modifier, float width, float height, Object shape, long color, ComposerBase composer, int changed) {
        ((ComposeComposer) composer).emit(new UiNode("DragHandle", null, true, null));
    }
}
