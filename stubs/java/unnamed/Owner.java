package unnamed;

/**
 * Stand-in for the Compose UI owner (AndroidComposeView), used here as a type.
 */
public interface Owner {
}
