package unnamed;

/**
 * Stand-in for a suspend function object in its compiled form: a(argument, continuation).
 */
public interface l71 {
    Object a(Object argument, ub0 continuation);
}
