/*
 * Animation spec that keeps the initial value until a delay has passed, then snaps to the target,
 * while velocity is passed through unchanged.
 */
package unnamed;

public final class DelayedSpec implements DurationBasedSpec {
    public final int delaySeconds;

    public DelayedSpec(int delaySeconds) {
        this.delaySeconds = delaySeconds;
    }

    @Override
    public final int c() {
        return this.delaySeconds;
    }

    @Override
    public final AnimationVector d(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Returns the initial velocity untouched, whatever the play time.
        return initialVelocity;
    }

    @Override
    public final int e() {
        return 0;
    }

    @Override
    public final AnimationVector f(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Holds the initial value until the delay has elapsed, then jumps to the target.
        if (playTime < this.delaySeconds * 1_000_000L) {
            // With delaySeconds 2, playTime 1,999,999 still returns initialValue and 2,000,000
            // returns targetValue.
            return initialValue;
        }
        return targetValue;
    }
}
