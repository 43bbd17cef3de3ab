package unnamed;

/**
 * Stand-in for Compose's AnimationSpec: turned into its vector form by a converter.
 */
public interface EasingBase {
    VectorSpec convertToVector(VectorFamily vectorFamily);
}
