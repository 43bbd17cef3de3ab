package unnamed;

/**
 * Stand-in for Compose's insets-consuming modifier node: t holds the insets its ancestors
 * consumed; on attach (N0) u becomes the insets consumed up to and including this node (M0).
 */
public abstract class InsetsConsumingNode {
    public ComposeInsets t = NONE;
    public ComposeInsets u = NONE;
    public int remeasureRequests;

    private static final ComposeInsets NONE = new ComposeInsets() {
        @Override
        public int a(MeasureScope scope) {
            return 0;
        }

        @Override
        public int b(MeasureScope scope) {
            return 0;
        }

        @Override
        public int c(MeasureScope scope, LayoutDirection layoutDirection) {
            return 0;
        }

        @Override
        public int d(MeasureScope scope, LayoutDirection layoutDirection) {
            return 0;
        }
    };

    public abstract ComposeInsets M0(ComposeInsets ancestorInsets);

    public void N0() {
        u = M0(t);
    }
}
