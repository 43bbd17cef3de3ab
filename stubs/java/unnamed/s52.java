package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's MeasureScope: its layout direction, and layout (i0), which gives the
 * measure result of the given size whose placement runs the block.
 */
public interface s52 {
    kp1 getLayoutDirection();

    default r52 i0(int width, int height, Map alignmentLines, Function1 placement) {
        return new r52() {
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
