package unnamed;

/**
 * Stand-in for Compose's Modifier (then, all, and fold with the operation first): a modifier
 * here is one element.
 */
public interface ComposeModifier {
    ComposeModifier then(ComposeModifier other);

    default boolean all(UnaryFunction predicate) {
        return (Boolean) predicate.invoke(this);
    }

    default Object fold(Object operation, Object initial) {
        return ((kotlin.jvm.functions.Function2) operation).invoke(initial, this);
    }
}
