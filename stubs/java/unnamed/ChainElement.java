package unnamed;

/**
 * Stand-in for an element of a chain folded into text (a modifier or context element).
 */
public interface ChainElement {
}
