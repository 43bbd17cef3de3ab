package unnamed;

/**
 * What the app does with one item of a grid or a route's content: a function of the item.
 */
public interface ContentFunction extends kotlin.jvm.functions.Function1 {
}
