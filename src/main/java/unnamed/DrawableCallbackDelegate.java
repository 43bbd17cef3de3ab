/*
 * Forwards a child drawable's callbacks to the owning drawable. Invalidation redraws the owner,
 * and scheduling or unscheduling a runnable goes through the owner's own methods, whichever child
 * asked.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackDelegate implements Drawable.Callback {
    public final HostDrawable owner;

    public DrawableCallbackDelegate(HostDrawable owner) {
        this.owner = owner;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        this.owner.invalidateSelf();
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        this.owner.scheduleSelf(runnable, when);
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        this.owner.unscheduleSelf(runnable);
    }
}
