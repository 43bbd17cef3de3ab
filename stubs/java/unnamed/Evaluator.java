package unnamed;

/**
 * Stand-in for jsoup's CSS evaluator: whether an element matches, and its cost.
 */
public abstract class Evaluator {
    public abstract boolean matches(Element root, Element element);

    public int cost() {
        return 5;
    }
}
