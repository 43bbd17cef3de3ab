package unnamed;

/**
 * Stand-in for Material3's BottomSheetDefaults: its DragHandle shows as one node.
 */
public final class dr {
    public static final dr a = new dr();

    public void a(i82 modifier, float width, float height, Object shape, long color, d70 composer, int changed) {
        ((ComposeComposer) composer).emit(new UiNode("DragHandle", null, true, null));
    }
}
