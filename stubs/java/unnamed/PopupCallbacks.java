package unnamed;

/**
 * Stand-in for appcompat's ShowableListMenu, with nothing to implement here.
 */
public interface PopupCallbacks {
}
