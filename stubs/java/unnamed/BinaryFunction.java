package unnamed;

/**
 * Stand-in for kotlin's Function2: a composable body of (composer, changed).
 */
public interface BinaryFunction {
    Object invoke(Object first, Object second);
}
