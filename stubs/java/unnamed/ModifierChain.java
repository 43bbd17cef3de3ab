package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's modifier chain: the elements in order, each written as text (for
 * example "padding(top=4.0)"), and the element objects the chain was built from (parts), so a
 * click element's callbacks can be found.
 */
public final class ModifierChain implements Modifier {
    public final List<String> elements;
    public final List<Object> parts;

    public ModifierChain(List<String> elements) {
        this(elements, new ArrayList<>(elements));
    }

    private ModifierChain(List<String> elements, List<Object> parts) {
        this.elements = elements;
        this.parts = parts;
    }

    /** This chain followed by element. */
    public ModifierChain with(String element) {
        List<String> next = new ArrayList<>(elements);
        next.add(element);
        List<Object> nextParts = new ArrayList<>(parts);
        nextParts.add(element);
        return new ModifierChain(next, nextParts);
    }

    /** The modifier as a chain: an element alone is a chain of its text. */
    public static ModifierChain of(ComposeModifier modifier) {
        return modifier instanceof ModifierChain ? (ModifierChain) modifier
                : new ModifierChain(List.of(modifier.toString()), List.of(modifier));
    }

    /** The first part of the chain of the given type, or null. */
    public <T> T find(Class<T> type) {
        for (Object part : parts) {
            if (type.isInstance(part)) {
                return type.cast(part);
            }
        }
        return null;
    }

    @Override
    public ComposeModifier then(ComposeModifier other) {
        List<String> next = new ArrayList<>(elements);
        next.addAll(of(other).elements);
        List<Object> nextParts = new ArrayList<>(parts);
        nextParts.addAll(of(other).parts);
        return new ModifierChain(next, nextParts);
    }

    @Override
    public String toString() {
        return String.join(".", elements);
    }
}
