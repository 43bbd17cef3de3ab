package unnamed;

/**
 * Stand-in for Compose's insets-consuming modifier node: t holds the insets its ancestors
 * consumed; on attach (N0) u becomes the insets consumed up to and including this node (M0).
 */
public abstract class zi1 {
    public bn4 t = NONE;
    public bn4 u = NONE;
    public int remeasureRequests;

    private static final bn4 NONE = new bn4() {
        @Override
        public int a(s52 scope) {
            return 0;
        }

        @Override
        public int b(s52 scope) {
            return 0;
        }

        @Override
        public int c(s52 scope, kp1 layoutDirection) {
            return 0;
        }

        @Override
        public int d(s52 scope, kp1 layoutDirection) {
            return 0;
        }
    };

    public abstract bn4 M0(bn4 ancestorInsets);

    public void N0() {
        u = M0(t);
    }
}
