package unnamed;

/**
 * Stand-in for a suspend function object in its compiled form: a(argument, continuation).
 */
public interface CompiledSuspendFunction {
    Object a(Object argument, CoroutineFrame continuation);
}
