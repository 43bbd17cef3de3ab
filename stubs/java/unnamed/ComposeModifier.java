package unnamed;

/**
 * Stand-in for Compose's Modifier in its shrunk form (e = then, b = all, a = fold with the
 * operation first): a modifier here is one element.
 */
public interface ComposeModifier {
    ComposeModifier e(ComposeModifier other);

    default boolean b(UnaryFunction predicate) {
        return (Boolean) predicate.invoke(this);
    }

    default Object a(Object operation, Object initial) {
        return ((kotlin.jvm.functions.Function2) operation).invoke(initial, this);
    }
}
