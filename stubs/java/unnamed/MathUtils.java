package unnamed;

/**
 * Stand-in for kotlin's roundToLong, handed on to it.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static long roundToLong(double value) {
        return kotlin.math.MathKt.roundToLong(value);
    }
}
