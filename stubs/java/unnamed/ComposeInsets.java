package unnamed;

/**
 * Stand-in for Compose's WindowInsets: bottom (a), top (b), right (c) and left (d) in pixels.
 */
public interface ComposeInsets {
    int a(MeasureScope scope);

    int b(MeasureScope scope);

    int c(MeasureScope scope, LayoutDirection layoutDirection);

    int d(MeasureScope scope, LayoutDirection layoutDirection);
}
