package unnamed;

/**
 * An app dependency that holds a delegate.
 */
public interface ResourceHolder {
}
