package unnamed;

/**
 * Stand-in for something identified by a key.
 */
public interface Keyed {
}
