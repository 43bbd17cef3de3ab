/*
 * A float animation spec that works in nanoseconds: valueAt first computes the total duration for
 * the given start, end and velocity, then evaluates the value at that end time.
 */
package unnamed;

public interface FloatEasing extends EasingBase {
    @Override
    default VectorSpec convertToVector(VectorFamily vectorFamily) {
        return new VectorConverterImpl(this);
    }

    float getValueFromNanos(long j, float f, float f2, float f3);

    default float valueAt(float startValue, float endValue, float velocity) {
        return getValueFromNanos(getDurationNanos(startValue, endValue, velocity), startValue, endValue, velocity);
    }

    float getVelocity(long j, float startValue, float endValue, float velocity);

    long getDurationNanos(float startValue, float endValue, float velocity);
}
