package unnamed;

/**
 * Stand-in for kotlin's Function1 under the name the files give it: it is that type.
 */
public interface SingleArgFunction extends kotlin.jvm.functions.Function1 {
}
