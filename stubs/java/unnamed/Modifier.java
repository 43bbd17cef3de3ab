package unnamed;

/**
 * Stand-in for Compose's Modifier: then chains another modifier after this one, as text
 * elements of a ModifierChain (an element is written as its toString).
 */
public interface Modifier extends LayoutModifier {
    default Modifier then(Modifier other) {
        return (Modifier) ModifierChain.of(this).then((ComposeModifier) other);
    }

    @Override
    default ComposeModifier then(ComposeModifier other) {
        return ModifierChain.of(this).then(other);
    }
}
