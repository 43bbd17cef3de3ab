package unnamed;

/**
 * Stand-in for Compose's AlignmentLine, compared by identity.
 */
public final class AlignmentLine {
}
