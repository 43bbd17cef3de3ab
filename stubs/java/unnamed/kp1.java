package unnamed;

/**
 * Stand-in for Compose's LayoutDirection.
 */
public enum kp1 {
    Ltr,
    Rtl
}
