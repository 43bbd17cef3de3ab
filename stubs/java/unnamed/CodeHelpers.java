package unnamed;

/**
 * Stand-in for shared helpers the shrinker merged under one name.
 */
public final class CodeHelpers {
    private CodeHelpers() {
    }

    /** The exception a serializer throws for a value it does not encode. */
    public static UnsupportedOperationException unsupportedValue(Object value) {
        return new UnsupportedOperationException("Serializing " + value + " is not supported");
    }

    /** The hash a data class builds field by field: a * c + b. */
    public static int mixHash(int a, int b, int c) {
        return a * c + b;
    }
}
