package unnamed;

/**
 * Stand-in for the callbacks of an activity helper, used here as a type.
 */
public final class ActivityHelperCallbacks {
}
