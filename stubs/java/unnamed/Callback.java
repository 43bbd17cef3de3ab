package unnamed;

/**
 * Stand-in for kotlin's Function0, whose invoke the merged lambdas name create or compute: an
 * implementation writes one, and either name calls it. Where a file implements it with one
 * argument (invoke), it is kotlin's Function1, and invoke of a no-argument one ignores the argument.
 */
public interface Callback extends SingleArgFunction {
    @Override
    default Object invoke(Object argument) {
        return create();
    }

    default Object create() {
        return compute();
    }

    default Object compute() {
        return create();
    }
}
