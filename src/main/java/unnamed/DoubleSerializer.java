package unnamed;

/**
 * Serialises under the descriptor name "kotlin.Double".
 */
public final class DoubleSerializer implements in1 {
    public static final DoubleSerializer instance;
    public static final cy2 descriptor;

    static {
        instance = new DoubleSerializer();
        descriptor = new cy2("kotlin.Double", ay2.f);
    }

    @Override
    public final void a(hd2 encoder, Object value) {
        // Any Number is accepted and widened to double; anything else throws ClassCastException.
        encoder.d(((Number)value).doubleValue());
    }

    @Override
    public final tg3 c() {
        return descriptor;
    }
}
