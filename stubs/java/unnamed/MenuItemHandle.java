package unnamed;

/**
 * Stand-in for appcompat's MenuItemImpl, used here as a type.
 */
public final class MenuItemHandle {
}
