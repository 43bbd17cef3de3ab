package unnamed;

/**
 * Stand-in for a hook that transforms a style.
 */
public interface Transformer {
    StyleSpec transform(StyleSpec style);
}
