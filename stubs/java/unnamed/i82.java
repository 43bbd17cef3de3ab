package unnamed;

/**
 * Stand-in for Compose's Modifier in its shrunk form (e = then).
 */
public interface i82 {
    i82 e(i82 other);
}
