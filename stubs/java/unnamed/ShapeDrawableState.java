package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for Material Components' MaterialShapeDrawableState: the shape, shared by copies.
 */
public abstract class ShapeDrawableState extends Drawable.ConstantState {
    public final ShapeModel shapeModel;

    /**
     * Copies only the shape; Material's also copies colours and elevation.
     */
    public ShapeDrawableState(ShapeDrawableState other) {
        this.shapeModel = other.shapeModel;
    }

    public ShapeDrawableState(ShapeModel shapeModel) {
        this.shapeModel = shapeModel;
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}
