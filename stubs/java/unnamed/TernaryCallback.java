package unnamed;

/**
 * Stand-in for kotlin's Function3 with invoke named apply: a composable content of (scope,
 * composer, changed).
 */
public interface TernaryCallback {
    Object apply(Object first, Object second, Object third);
}
