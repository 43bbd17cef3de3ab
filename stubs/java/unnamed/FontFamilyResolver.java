package unnamed;

/**
 * Stand-in for Compose's FontFamily.Resolver, used here as a type.
 */
public interface FontFamilyResolver {
}
