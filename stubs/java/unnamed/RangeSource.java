package unnamed;

/**
 * Stand-in for the content of one interval of a lazy list, used here as a type.
 */
public final class RangeSource {
}
