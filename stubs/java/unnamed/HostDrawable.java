package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for a drawable that hosts another (AnimatedVectorDrawableCompat): it draws what it
 * wraps, and the wrapped drawable's requests reach its own callback.
 */
public class HostDrawable extends Drawable {
    public final Drawable wrapped;

    public HostDrawable(Drawable wrapped) {
        this.wrapped = wrapped;
        wrapped.setCallback(new DrawableCallbackDelegate(this));
    }

    @Override
    public void draw(Canvas canvas) {
        // Bounds set here never reach wrapped, unlike AnimatedVectorDrawableCompat, which passes
        // them on.
        wrapped.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        wrapped.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        wrapped.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return wrapped.getOpacity();
    }
}
