package unnamed;

import android.view.animation.Interpolator;

/**
 * Stand-in for androidx.core's WindowInsetsAnimationCompat.Impl21: the values kept as given.
 */
public final class LegacyAnimationImpl extends AnimationImpl {
    private final int typeMask;
    private final Interpolator interpolator;
    private final long durationMillis;

    public LegacyAnimationImpl(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    @Override
    public int getTypeMask() {
        return typeMask;
    }

    @Override
    public Interpolator getInterpolator() {
        return interpolator;
    }

    @Override
    public long getDurationMillis() {
        return durationMillis;
    }
}
