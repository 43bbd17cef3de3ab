package unnamed;

/**
 * Stand-in for kotlin's Function2 in its shrunk form (e = invoke): a composable body of
 * (composer, changed).
 */
public interface BinaryFunction {
    Object e(Object first, Object second);
}
