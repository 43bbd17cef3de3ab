package unnamed;

/**
 * Stand-in for a one-argument function in its compiled form (kotlin's Function1).
 */
public interface UnaryFunction {
    Object invoke(Object argument);
}
