package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's modifier chain: the elements in order, each written as text (for
 * example "padding(top=4.0)").
 */
public final class ModifierChain implements Modifier {
    public final List<String> elements;

    public ModifierChain(List<String> elements) {
        this.elements = elements;
    }

    /** This chain followed by element. */
    public ModifierChain with(String element) {
        List<String> next = new ArrayList<>(elements);
        next.add(element);
        return new ModifierChain(next);
    }

    /** The modifier as a chain: an element alone is a chain of its text. */
    public static ModifierChain of(i82 modifier) {
        return modifier instanceof ModifierChain ? (ModifierChain) modifier : new ModifierChain(List.of(modifier.toString()));
    }

    @Override
    public i82 e(i82 other) {
        List<String> next = new ArrayList<>(elements);
        next.addAll(of(other).elements);
        return new ModifierChain(next);
    }

    @Override
    public String toString() {
        return String.join(".", elements);
    }
}
