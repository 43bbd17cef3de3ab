package unnamed;

/**
 * Stand-in for a resolver of a loaded value (a font's typeface).
 */
public abstract class ResolverBase {
    public abstract Holder resolve();
}
