package unnamed;

/**
 * Stand-in for a one-argument function in its compiled form (kotlin's Function1, f = invoke).
 */
public interface UnaryFunction {
    Object f(Object argument);
}
