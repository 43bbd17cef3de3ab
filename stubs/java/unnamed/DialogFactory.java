package unnamed;

/**
 * Stand-in for the dialog factory an activity helper is given, used here as a type.
 */
public final class DialogFactory {
}
