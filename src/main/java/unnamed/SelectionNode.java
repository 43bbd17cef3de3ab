/*
 * Change operation that records the tracker's pending set under a ScopeKey taken from object
 * argument 0, then logs a TrackEvent for it.
 */
package unnamed;

import java.util.Set;

public final class SelectionNode extends ChangeOperation {
    public static final SelectionNode INSTANCE = new SelectionNode(0, 1, 1);

    @Override
    public final void process(final OperationArgs focus, final NodeApplier root, final SlotEditor jobName, final RememberTracker verticalPolicy, final ErrorContext cause) {
        final ScopeKey key = (ScopeKey) focus.getObject(0);
        final Set tracked = verticalPolicy.pending;
        // With no pending set, nothing is stored and no event is added.
        if (tracked == null) {
            return;
        }
        final TrackedSet trackedSet = new TrackedSet(tracked);
        ObjectMap oldChildren = verticalPolicy.pausedMap;
        // pausedMap is created on first use and kept on the tracker, so later calls add their
        // entries to the same map.
        if (oldChildren == null) {
            long[] emptyGroup = ScatterDefaults.EMPTY_GROUP;
            oldChildren = new ObjectMap();
            verticalPolicy.pausedMap = oldChildren;
        }
        oldChildren.put(key, trackedSet);
        // The event wraps the same TrackedSet that was put in the map, paired with -1.
        verticalPolicy.events.add(new TrackEvent(trackedSet, -1));
    }

    public SelectionNode(int ints, int objects, int extra) {
        super(ints, objects, extra);
    }
}
