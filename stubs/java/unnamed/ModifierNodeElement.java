package unnamed;

/**
 * Stand-in for Compose's ModifierNodeElement: creates its node and updates it.
 */
public abstract class ModifierNodeElement {
    public abstract DrawModifierNode create();

    public abstract void update(DrawModifierNode node);
}
