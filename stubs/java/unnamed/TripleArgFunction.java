package unnamed;

/**
 * Stand-in for kotlin's Function3 under the name the files give it: it is that type.
 */
public interface TripleArgFunction extends kotlin.jvm.functions.Function3 {
}
