package unnamed;

/**
 * Stand-in for what loads a typeface each time it is asked.
 */
public interface TypefaceSource {
    Holder load();
}
