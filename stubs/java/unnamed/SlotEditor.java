package unnamed;

/**
 * Stand-in for Compose's SlotWriter, used here as a type.
 */
public final class SlotEditor {
}
