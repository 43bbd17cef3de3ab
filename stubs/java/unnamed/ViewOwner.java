package unnamed;

/**
 * Stand-in for Compose's view-owner interface, with nothing to implement.
 */
public interface ViewOwner {
}
