package unnamed;

/**
 * Stand-in for Material Components' ShapeAppearanceModel: the corner size.
 */
public final class ShapeModel {
    public final float cornerSize;

    public ShapeModel(float cornerSize) {
        this.cornerSize = cornerSize;
    }
}
