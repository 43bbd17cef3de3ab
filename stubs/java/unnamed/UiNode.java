package unnamed;

/**
 * One thing a composable body showed through the stand-in composer: what it is, its text or
 * content description, whether it is enabled, and the callback that pressing or changing it calls
 * (a NoArgFunction, or a one-argument function taking the new value).
 */
public final class UiNode {
    public final String kind;
    public final String text;
    public final boolean enabled;
    public final Object callback;

    public UiNode(String kind, String text, boolean enabled, Object callback) {
        this.kind = kind;
        this.text = text;
        this.enabled = enabled;
        this.callback = callback;
    }

    /** Presses the node: calls its callback with no argument. */
    public Object press() {
        return ((NoArgFunction) callback).invoke();
    }

    /** Changes the node's value: calls its callback with the new value. */
    public Object change(Object value) {
        return ((kotlin.jvm.functions.Function1) callback).invoke(value);
    }

    @Override
    public String toString() {
        return kind + "(" + text + (enabled ? "" : ", disabled") + ")";
    }
}
