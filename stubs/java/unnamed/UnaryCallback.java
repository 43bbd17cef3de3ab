package unnamed;

/**
 * Stand-in for kotlin's Function1 under another name the files give it: it is that type.
 */
public interface UnaryCallback extends kotlin.jvm.functions.Function1 {
}
