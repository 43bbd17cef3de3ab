package unnamed;

/**
 * Stand-in for Compose's VectorizedDurationBasedAnimationSpec: delay (c), velocity (d),
 * duration (e) and value (f) at a play time in nanoseconds.
 */
public interface DurationBasedSpec {
    int c();

    AnimationVector d(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    int e();

    AnimationVector f(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);
}
