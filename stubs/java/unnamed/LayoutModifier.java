package unnamed;

/**
 * Stand-in for Compose's Modifier under the name the slider preference gives it: the same type
 * as i82.
 */
public interface LayoutModifier extends i82 {
}
