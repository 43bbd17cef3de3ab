package unnamed;

/**
 * Stand-in for Compose's MutableState: a value that can be read and written.
 */
public interface MutableHolder {
    Object getValue();

    void setValue(Object value);
}
