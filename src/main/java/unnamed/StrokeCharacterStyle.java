/*
 * A text span that sets the paint's drawing style each time text is drawn. The fill style sets
 * FILL. A stroke style sets STROKE plus its width, miter, join and cap, and clears the path
 * effect. Any other style calls Logger.fail.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class StrokeCharacterStyle extends CharacterStyle implements UpdateAppearance {
    public final DrawStyleSpec style;

    public StrokeCharacterStyle(DrawStyleSpec style) {
        this.style = style;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint tp) {
        // A null paint is ignored and nothing changes.
        if (tp != null) {
            FillStyle fill = FillStyle.INSTANCE;
            DrawStyleSpec spec = this.style;
            if (Equality.areEqual(spec, fill)) {
                tp.setStyle(Paint.Style.FILL);
            } else if (spec instanceof StrokeStyle) {
                tp.setStyle(Paint.Style.STROKE);
                StrokeStyle stroke = (StrokeStyle) spec;
                tp.setStrokeWidth(stroke.width);
                tp.setStrokeMiter(stroke.miter);
                int i = stroke.join;
                // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL; any other code falls back
                // to MITER, so 5 gives MITER.
                tp.setStrokeJoin(i == 0 ? Paint.Join.MITER : i == 1 ? Paint.Join.ROUND : i == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
                int i2 = stroke.cap;
                // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE; any other code falls back to
                // BUTT.
                tp.setStrokeCap(i2 == 0 ? Paint.Cap.BUTT : i2 == 1 ? Paint.Cap.ROUND : i2 == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
                // Clears any path effect already set on the paint, so it is not kept for stroked
                // text.
                tp.setPathEffect(null);
            } else {
                Logger.fail();
            }
        }
    }
}
