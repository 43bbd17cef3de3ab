package unnamed;

/**
 * Stand-in for a dialog shown over an activity, used here as a type.
 */
public final class OverlayDialog {
}
