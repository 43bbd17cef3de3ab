package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for Material Components' CutoutDrawable: fills its bounds but for the cutout
 * rectangle of its state (clipState), where an outlined field's label goes.
 */
public final class ClippedShapeDrawable extends Drawable {
    public RectDrawableState clipState;
    private final Paint paint = new Paint();

    public ClippedShapeDrawable(RectDrawableState state) {
        this.clipState = state;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.clipOutRect(clipState.bounds);
        // Fills a plain rectangle in the paint's default colour, where Material draws its shape.
        canvas.drawRect(new RectF(getBounds()), paint);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return clipState;
    }
}
