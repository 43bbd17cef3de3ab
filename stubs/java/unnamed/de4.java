package unnamed;

/**
 * Stand-in for Compose's union of two WindowInsets: each side is the larger of the two.
 */
public final class de4 implements bn4 {
    private final bn4 first;
    private final bn4 second;

    public de4(bn4 first, bn4 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int a(s52 scope) {
        return Math.max(first.a(scope), second.a(scope));
    }

    @Override
    public int b(s52 scope) {
        return Math.max(first.b(scope), second.b(scope));
    }

    @Override
    public int c(s52 scope, kp1 layoutDirection) {
        return Math.max(first.c(scope, layoutDirection), second.c(scope, layoutDirection));
    }

    @Override
    public int d(s52 scope, kp1 layoutDirection) {
        return Math.max(first.d(scope, layoutDirection), second.d(scope, layoutDirection));
    }
}
