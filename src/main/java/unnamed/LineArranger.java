/*
 * Places the placeables of a list of runs through a PlacementScope, with behaviour fixed by mode.
 * Mode 0 builds a mode-1 arranger over the same runs, layout and state, runs it with the scope's
 * lookingAhead flag raised, then reads layout.scope.lazyValue. Mode 1 walks every placeable of
 * every run, takes its offset from the run and any RunItem animation, adds the layout origin,
 * mirrors x when the scope is not Ltr, and places it with the item's graphics layer or Layer.NONE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LineArranger implements Function1 {

    public final int mode;

    public final LayoutContext layout;

    public final ArrayList runs;

    public final ArrangeState state;

    public LineArranger(LayoutContext layout, ArrayList runs, ArrangeState state) {
        this.mode = 0;
        this.layout = layout;
        this.runs = runs;
        this.state = state;
    }

    @Override
    public final Object invoke(Object type) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ArrangeState state = this.state;
        LayoutContext layout = this.layout;
        ArrayList runs = this.runs;
        switch (mode) {
        case 0:
            PlacementScope scope = (PlacementScope) type;
            // The swapped argument order selects the mode-1 constructor.
            LineArranger block = new LineArranger(runs, layout, state);
            // lookingAhead is true only while the nested pass runs and is cleared right after it.
            scope.lookingAhead = true;
            block.invoke(scope);
            scope.lookingAhead = false;
            layout.scope.lazyValue.getValue();
            return unit;
        default:

            PlacementScope placementScope = (PlacementScope) type;
            int runCount = runs.size();
            for (int i = 0; i < runCount; i++) {
                Run run = (Run) runs.get(i);
                boolean isRtl = state.direction.isRtl();
                boolean isVertical = run.vertical;

                // MIN_VALUE marks a run whose position was never set; Assertions.fail is called
                // before any placeable of it is read.
                if (run.position == Integer.MIN_VALUE) {
                    Assertions.fail("position() should be called first");
                }

                List placeables = run.placeables;
                int placeableCount = placeables.size();

                for (int j = 0; j < placeableCount; j++) {
                    Placeable placeable = (Placeable) placeables.get(j);
                    int item;

                    int currentPosition = isVertical ? placeable.height : placeable.width;
                    // Cross-axis room left by this placeable, height for vertical runs and width
                    // otherwise: crossAxisSize 100 and width 30 give 70. It and crossAxisEnd bound
                    // the reset test below.
                    item = run.crossAxisSize - currentPosition;

                    int k = run.crossAxisEnd;
                    long currentOffset = run.offset;

                    int runLayoutSide = run.index;
                    RunItem runItem = run.itemSource.itemAt(j, runLayoutSide);

                    GraphicsLayer layer = null;
                    if (runItem != null) {
                        // When isRtl holds, the current offset is stored as the target and no
                        // animated offset is added.
                        if (isRtl) {
                            runItem.targetOffset = currentOffset;
                        } else {
                            long offsetState;
                            // A target equal to this constant is replaced by the run's current
                            // offset.
                            if (!PackedOffset.areEqual(runItem.targetOffset, 9223372034707292159L)) {
                                offsetState = runItem.targetOffset;
                            } else {
                                offsetState = currentOffset;
                            }
                            long targetOffset = offsetState;

                            PackedOffset targetOffsetState = (PackedOffset) runItem.offsetState.getValue();
                            // The animated position is the target plus the value currently held in
                            // offsetState.
                            long animatedOffset = PackedOffset.plus(targetOffset, targetOffsetState.packedValue);

                            // Resets the item when the current and the animated main-axis
                            // positions both lie at or below item, or both at or above
                            // crossAxisEnd; the placeable still moves to the animated offset
                            // afterwards.
                            if (run.mainAxisOf(currentOffset) <= item && run.mainAxisOf(animatedOffset) <= item || run.mainAxisOf(currentOffset) >= k && run.mainAxisOf(animatedOffset) >= k) {
                                runItem.reset();
                            }
                            currentOffset = animatedOffset;
                        }
                        layer = runItem.layer;
                    }

                    // Adds layout.origin; the sum is also saved as the item's animatedOffset when
                    // isRtl is false.
                    long finalOffset = PackedOffset.plus(currentOffset, layout.origin);
                    if (!isRtl && runItem != null) {
                        runItem.animatedOffset = finalOffset;
                    }

                    Density layoutDirection = Density.Ltr;

                    if (layer != null) {
                        // Places unmirrored when the scope's direction is Ltr or its width is 0.
                        if (placementScope.layoutDirection() == layoutDirection || placementScope.width() == 0) {
                            PlacementScope.prepare(placementScope, placeable);

                            placeable.placeAt(PackedOffset.plus(finalOffset, placeable.offset), 0f, layer);
                            continue;
                        }

                        int scopeWidth = placementScope.width();
                        // x sits in the high 32 bits and y in the low 32; mirroring keeps y and
                        // sets x to scopeWidth minus placeable width minus x, so width 400,
                        // placeable 100 and x 50 give 250.
                        int mirroredOriginX = (int) (finalOffset >> 32);
                        int mirroredX = scopeWidth - placeable.width - mirroredOriginX;
                        long mirroredOrigin = ((long) mirroredX << 32) | (((long) (int) (finalOffset & 0xFFFFFFFFL)) & 0xffffffffL);
                        
                        PlacementScope.prepare(placementScope, placeable);
                        placeable.placeAt(PackedOffset.plus(mirroredOrigin, placeable.offset), 0f, layer);
                    } else {
                        // No graphics layer: place with the default layer block.
                        int zIndex = LayoutConstants.defaultZIndex;
                        Layer opacity = Layer.NONE;
                        if (placementScope.layoutDirection() == layoutDirection || placementScope.width() == 0) {
                            PlacementScope.prepare(placementScope, placeable);
                            placeable.placeAt(PackedOffset.plus(finalOffset, placeable.offset), 0f, opacity);
                            continue;
                        }
                        // Same mirroring as the layered branch, placed with Layer.NONE instead.
                        int scopeWidth = placementScope.width();
                        int mirroredOriginX = (int) (finalOffset >> 32);
                        int mirroredX = scopeWidth - placeable.width - mirroredOriginX;
                        long mirroredOrigin = ((long) mirroredX << 32) | (((long) (int) (finalOffset & 0xFFFFFFFFL)) & 0xffffffffL);
                        PlacementScope.prepare(placementScope, placeable);
                        placeable.placeAt(PackedOffset.plus(mirroredOrigin, placeable.offset), 0f, opacity);
                    }
                }
            }
            return unit;
        }
    }

    /**
     * Same fields, but this argument order (runs first) resolves to this constructor and sets mode
     * 1.
     */
    public LineArranger(ArrayList runs, LayoutContext layout, ArrangeState state) {
        this.mode = 1;
        this.runs = runs;
        this.layout = layout;
        this.state = state;
    }
}
