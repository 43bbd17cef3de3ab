package unnamed;

/**
 * Stand-in for kotlin's Function2 under the name the files give it (a composable body of (composer,\n * changed)): it is that type.
 */
public interface BodyFunction extends kotlin.jvm.functions.Function2 {
    /** invoke under the name a suspend body is called by: the argument, then the continuation. */
    default Object call(Object argument, Object continuation) {
        return invoke(argument, continuation);
    }
}
