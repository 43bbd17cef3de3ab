package unnamed;

/**
 * Stand-in for a named result.
 */
public abstract class BaseListResult {
    public final String name;

    public BaseListResult(String name) {
        this.name = name;
    }
}
