package unnamed;

import java.util.List;

/**
 * The command list's Run intent, built with no arguments, and a stand-in for a measured lazy-layout
 * item (the code names both Run): its placeables, its offset, the main-axis bounds
 * (crossAxisSize and crossAxisEnd) and the animations of its placeables (itemSource).
 */
public final class Run extends ListIntent {
    public final boolean vertical;
    public int position;
    public final List placeables;
    public final int crossAxisSize;
    public final int crossAxisEnd;
    public final long offset;
    public final int index;
    public final ItemSource itemSource;

    public Run(int index, boolean vertical, List placeables, long offset, int crossAxisSize, int crossAxisEnd, ItemSource itemSource) {
        this.index = index;
        this.vertical = vertical;
        this.placeables = placeables;
        this.offset = offset;
        this.position = (int) (vertical ? offset : offset >> 32);
        this.crossAxisSize = crossAxisSize;
        this.crossAxisEnd = crossAxisEnd;
        this.itemSource = itemSource;
    }

    /** The command list's Run intent. */
    public Run() {
        this(0, false, java.util.Collections.emptyList(), 0L, 0, 0, null);
    }

    /** The offset's coordinate on the main axis: y for a vertical item, x otherwise. */
    public int mainAxisOf(long packedOffset) {
        return vertical ? (int) packedOffset : (int) (packedOffset >> 32);
    }

    /** The animation of one placeable of an item, or null when it has none. */
    public interface ItemSource {
        RunItem itemAt(int placeableIndex, int index);
    }
}
