/*
 * Constant state for a shape drawable that also carries a clip rectangle. The copy constructor
 * shares the other state's RectF object. Each drawable made by newDrawable points its clipState at
 * this state and is invalidated once.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RectDrawableState extends ShapeDrawableState {

    public final RectF bounds;

    public RectDrawableState(RectDrawableState rectDrawableState) {
        super(rectDrawableState);
        this.bounds = rectDrawableState.bounds;
    }

    @Override
    public final Drawable newDrawable() {
        ClippedShapeDrawable drawable = new ClippedShapeDrawable(this);
        drawable.clipState = this;
        drawable.invalidateSelf();
        return drawable;
    }

    public RectDrawableState(ShapeModel shapeModel, RectF rectF) {
        super(shapeModel);
        this.bounds = rectF;
    }
}
