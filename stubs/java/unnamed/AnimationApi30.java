package unnamed;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * Stand-in for androidx.core's API 30 helper: builds the platform's insets animation.
 */
public final class AnimationApi30 {
    private AnimationApi30() {
    }

    public static WindowInsetsAnimation create(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
