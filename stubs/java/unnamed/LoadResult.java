package unnamed;

/**
 * Stand-in for a value the files only pass on, used here as a type.
 */
public final class LoadResult {
}
