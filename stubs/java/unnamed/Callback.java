package unnamed;

/**
 * Stand-in for kotlin's Function0, whose invoke the merged lambdas name create or compute: an
 * implementation writes one, and either name calls it.
 */
public interface Callback {
    default Object create() {
        return compute();
    }

    default Object compute() {
        return create();
    }
}
