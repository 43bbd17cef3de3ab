package unnamed;

/**
 * Stand-in for a resource that is closed when done.
 */
public interface Resource {
    void close();
}
