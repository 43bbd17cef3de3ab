package unnamed;

/**
 * Stand-in for small helpers merged under this name: a text between a prefix and a suffix, a value
 * as the throwable it is, and the end of a clipped draw (the canvas restored and the draw size put
 * back).
 */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static String surround(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static Throwable asThrowable(Object value) {
        return (Throwable) value;
    }

    public static void restore(CanvasState state, long previousSize) {
        state.getCanvas().restore();
        state.setSize(previousSize);
    }
}
