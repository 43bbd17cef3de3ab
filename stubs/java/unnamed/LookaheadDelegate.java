package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Compose's LookaheadDelegate: the look-ahead side of a node coordinator (t). It
 * keeps the constraints it was measured with (r0), the measure result stored by L0, and the
 * alignment-line values computed for its parent (y).
 */
public abstract class LookaheadDelegate extends MeasuredPlaceable {
    public final NodeCoordinator t;
    public final AlignmentValues y = new AlignmentValues();
    public long constraints;
    public Object measureResult;

    public LookaheadDelegate(NodeCoordinator coordinator) {
        this.t = coordinator;
    }

    public final void r0(long constraints) {
        this.constraints = constraints;
    }

    public static void L0(LookaheadDelegate delegate, Object measureResult) {
        delegate.measureResult = measureResult;
    }

    public abstract void M0();

    public abstract int T(int height);

    public abstract int a0(int height);

    public abstract MeasuredPlaceable d(long constraints);

    public abstract int e(int width);

    public abstract int e0(int width);

    public abstract int t0(AlignmentLine alignmentLine);

    /** Alignment-line values by line, written value first. */
    public static final class AlignmentValues {
        public final Map<AlignmentLine, Integer> values = new HashMap<>();

        public void g(int value, AlignmentLine line) {
            values.put(line, value);
        }
    }
}
