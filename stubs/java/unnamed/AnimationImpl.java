package unnamed;

import android.view.animation.Interpolator;

/**
 * Stand-in for androidx.core's WindowInsetsAnimationCompat.Impl: the inset types animated,
 * the interpolator and the duration.
 */
public abstract class AnimationImpl {
    public abstract int getTypeMask();

    public abstract Interpolator getInterpolator();

    public abstract long getDurationMillis();
}
