/*
 * Picks an animation backend once, when the object is built: on R and newer it wraps a platform
 * animation, and on older releases it builds a legacy one from the same three arguments.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;

public final class AnimationControllerCompat {
    public AnimationImpl impl;

    public AnimationControllerCompat(int i, Interpolator interpolator, long when) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.impl = new PlatformAnimationImpl(AnimationApi30.create(i, interpolator, when));
        } else {
            this.impl = new LegacyAnimationImpl(i, interpolator, when);
        }
    }
}
