package unnamed;

/**
 * Stand-in for Compose's MutableState in its shrunk form: the same type as MutableHolder.
 */
public interface sb2 extends MutableHolder {
}
