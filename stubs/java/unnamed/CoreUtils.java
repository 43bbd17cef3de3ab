package unnamed;

/**
 * Stand-in for small helpers merged under this name: a value as the throwable it is, and the end of
 * a clipped draw (the canvas restored and the draw size put back).
 */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static Throwable asThrowable(Object value) {
        return (Throwable) value;
    }

    public static void restore(CanvasState state, long previousSize) {
        state.getCanvas().restore();
        state.setSize(previousSize);
    }
}
