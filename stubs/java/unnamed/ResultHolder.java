package unnamed;

/**
 * Stand-in for kotlin's Ref.ObjectRef: a mutable slot a lambda and its caller share.
 */
public final class ResultHolder<T> {
    public T value;
}
