package unnamed;

/**
 * Stand-in for Compose's Placeable.PlacementScope: the parent's direction and width, and
 * whether placement happens inside a look-ahead pass (prepare hands that to the placeable).
 */
public final class PlacementScope {
    public boolean lookingAhead;
    private final Density direction;
    private final int width;

    public PlacementScope(Density direction, int width) {
        this.direction = direction;
        this.width = width;
    }

    public Density layoutDirection() {
        return direction;
    }

    public int width() {
        return width;
    }

    public static void prepare(PlacementScope scope, Placeable placeable) {
        placeable.placedLookingAhead = scope.lookingAhead;
    }
}
