package unnamed;

/**
 * Stand-in for Compose's lazy item scopes; withModifier adds the modifier an item takes for its
 * scope (animateItem).
 */
public interface ItemScope {
    static ModifierChain withModifier(ItemScope scope, ModifierChain modifier) {
        return modifier.with("animateItem");
    }
}
