/*
 * Per-frame callback for a transition timeline. Kind 0 only records the incoming frame time as the
 * baseline. Any other kind measures the time since the previous frame, scales it, and advances
 * every listed animation and any seeking animation by it. It also removes animations flagged
 * finished from the list. A kind-0 call should come first, because otherwise the first elapsed
 * value is measured from whatever lastFrameTime already held.
 */
package unnamed;

import kotlin.Unit;

public final class FrameTimeUpdater implements SingleArgFunction {
    public final int kind;
    public final TransitionTimeline task;

    public FrameTimeUpdater(TransitionTimeline task, int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        TransitionTimeline task = this.task;
        long frameTime = (Long) obj;
        switch (kind) {
            case 0:
                task.lastFrameTime = frameTime;
                return unit;
            default: {
                long elapsed = frameTime - task.lastFrameTime;
                task.lastFrameTime = frameTime;
                // Elapsed time is divided by durationScale and rounded; for example, 16,000,000
                // elapsed with scale 2.0 advances animations by 8,000,000.
                long scaledElapsed = MathUtils.roundToLong((double) elapsed / task.durationScale);
                ObjectVector animations = task.animations;
                if (animations.isNotEmpty()) {
                    Object[] content = animations.content;
                    int size = animations.size;
                    int removed = 0;
                    for (int index = 0; index < size; index++) {
                        TransitionAnimation animation = (TransitionAnimation) content[index];
                        TransitionTimeline.advance(animation, scaledElapsed);
                        animation.finished = true;
                    }
                    ChangeObserver observer = task.observer;
                    if (observer != null) {
                        observer.onChanged();
                    }
                    int currentSize = animations.size;
                    Object[] items = animations.content;
                    IntRangeValue range = StdlibHelpers.rangeUntil(0, currentSize);
                    int position = range.first;
                    int last = range.last;
                    // compacts the vector, dropping finished animations
                    if (position <= last) {
                        // Each entry is copied back by the number of finished entries seen before
                        // it. For [A finished, B, C finished, D] the loop leaves [B, D, C, D] with
                        // removed 2. The fill below then nulls the last two slots, and size
                        // becomes 2.
                        while (true) {
                            items[position - removed] = items[position];
                            if (((TransitionAnimation) items[position]).finished) {
                                removed++;
                            }
                            if (position == last) {
                                break;
                            }
                            position++;
                        }
                    }
                    ArrayHelpers.fill(currentSize - removed, currentSize, null, items);
                    animations.size -= removed;
                }
                TransitionAnimation seeking = task.seekingAnimation;
                if (seeking != null) {
                    seeking.initialState = task.currentState;
                    TransitionTimeline.advance(seeking, scaledElapsed);
                    task.updateFraction(seeking.fraction);
                    // The seeking animation is cleared only when its fraction is exactly 1.0. An
                    // update is dispatched on every frame it runs, including the last.
                    if (seeking.fraction == 1.0F) {
                        task.seekingAnimation = null;
                    }
                    task.dispatchUpdate();
                }
                return unit;
            }
        }
    }
}
