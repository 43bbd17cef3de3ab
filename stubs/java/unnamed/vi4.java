package unnamed;

/**
 * Stand-in for Compose's VectorizedDurationBasedAnimationSpec: delay (c), velocity (d),
 * duration (e) and value (f) at a play time in nanoseconds.
 */
public interface vi4 {
    int c();

    pf d(long playTime, pf initialValue, pf targetValue, pf initialVelocity);

    int e();

    pf f(long playTime, pf initialValue, pf targetValue, pf initialVelocity);
}
