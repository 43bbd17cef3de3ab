/*
 * Transformer that returns the given StyleSpec unchanged, as the same instance.
 */
package unnamed;

public final class IdentityTransform implements Transformer {
    @Override
    public final StyleSpec transform(final StyleSpec style) {
        return style;
    }
}
