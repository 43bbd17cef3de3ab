package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a Compose placement block: places the placeable at (x, y).
 */
public final class PlacementBlock implements Function1<Object, Unit> {
    private final MeasuredPlaceable placeable;
    private final int x;
    private final int y;

    public PlacementBlock(MeasuredPlaceable placeable, int x, int y, int kind) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
    }

    @Override
    public Unit invoke(Object scope) {
        placeable.place(x, y);
        return Unit.INSTANCE;
    }
}
