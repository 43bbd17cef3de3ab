package unnamed;

/**
 * Stand-in for kotlin's Function0 under the name the files give it: it is that type.
 */
public interface NoArgFunction extends kotlin.jvm.functions.Function0 {
}
