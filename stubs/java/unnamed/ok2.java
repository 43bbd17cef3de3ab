package unnamed;

/**
 * Stand-in for a Compose drawing argument, used here as a type.
 */
public final class ok2 {
}
