package unnamed;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * Stand-in for androidx.core's WindowInsetsAnimationCompat.Impl30: answers from the platform's
 * animation.
 */
public final class PlatformAnimationImpl extends AnimationImpl {
    /**
     * The wrapped animation is public here, while androidx keeps it private in Impl30.
     */
    public final WindowInsetsAnimation animation;

    public PlatformAnimationImpl(WindowInsetsAnimation animation) {
        this.animation = animation;
    }

    @Override
    public int getTypeMask() {
        return animation.getTypeMask();
    }

    @Override
    public Interpolator getInterpolator() {
        return animation.getInterpolator();
    }

    @Override
    public long getDurationMillis() {
        return animation.getDurationMillis();
    }
}
