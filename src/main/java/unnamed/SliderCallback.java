/*
 * Handles one slider change: it stores the new float in the state first, then passes the same
 * value on to content.
 */
package unnamed;

import kotlin.Unit;

/**
 * A slider preference's change (kind 15): the slider moves to the new value, and the preference's
 * content callback gets it to save.
 */
public final class SliderCallback implements UnaryCallback {
    public final int kind;
    public final UnaryCallback content;
    public final FloatState state;

    public SliderCallback(int kind, UnaryCallback content, FloatState state) {
        this.kind = kind;
        this.content = content;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        // A value that is not a Float fails this cast before content is called.
        state.setFloatValue((Float) value);
        content.invoke(value);
        return Unit.INSTANCE;
    }
}
