package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's MeasureScope: its layout direction, and layout (i0), which gives the
 * measure result of the given size whose placement runs the block.
 */
public interface MeasureScope {
    LayoutDirection getLayoutDirection();

    /**
     * The alignment lines are dropped and the size range goes unchecked, unlike Compose's layout;
     * the placement block gets this result, not a placement scope.
     */
    default MeasureResult i0(int width, int height, Map alignmentLines, Function1 placement) {
        return new MeasureResult() {
            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public void placeChildren() {
                placement.invoke(this);
            }
        };
    }
}
