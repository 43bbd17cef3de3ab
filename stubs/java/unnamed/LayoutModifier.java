package unnamed;

/**
 * Stand-in for Compose's Modifier under the name the slider preference gives it: the same type
 * as ComposeModifier.
 */
public interface LayoutModifier extends ComposeModifier {
}
