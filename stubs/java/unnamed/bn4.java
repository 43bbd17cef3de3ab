package unnamed;

/**
 * Stand-in for Compose's WindowInsets: bottom (a), top (b), right (c) and left (d) in pixels.
 */
public interface bn4 {
    int a(s52 scope);

    int b(s52 scope);

    int c(s52 scope, kp1 layoutDirection);

    int d(s52 scope, kp1 layoutDirection);
}
