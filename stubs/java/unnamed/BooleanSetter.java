package unnamed;

/**
 * Stand-in for a boolean property setter.
 */
public interface BooleanSetter {
    void set(boolean value);
}
