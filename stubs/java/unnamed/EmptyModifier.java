package unnamed;

import java.util.Collections;

/**
 * Stand-in for Compose's Modifier companion: the empty modifier.
 */
public final class EmptyModifier {
    public static final ModifierChain INSTANCE = new ModifierChain(Collections.emptyList());

    private EmptyModifier() {
    }
}
