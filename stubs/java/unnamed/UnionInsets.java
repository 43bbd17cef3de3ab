package unnamed;

/**
 * Stand-in for Compose's union of two WindowInsets: each side is the larger of the two.
 */
public final class UnionInsets implements ComposeInsets {
    /**
     * No equals here, so unions of equal insets differ, unlike Compose's, which compares both.
     */
    private final ComposeInsets first;
    private final ComposeInsets second;

    public UnionInsets(ComposeInsets first, ComposeInsets second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int a(MeasureScope scope) {
        return Math.max(first.a(scope), second.a(scope));
    }

    @Override
    public int b(MeasureScope scope) {
        return Math.max(first.b(scope), second.b(scope));
    }

    @Override
    public int c(MeasureScope scope, LayoutDirection layoutDirection) {
        return Math.max(first.c(scope, layoutDirection), second.c(scope, layoutDirection));
    }

    @Override
    public int d(MeasureScope scope, LayoutDirection layoutDirection) {
        return Math.max(first.d(scope, layoutDirection), second.d(scope, layoutDirection));
    }
}
