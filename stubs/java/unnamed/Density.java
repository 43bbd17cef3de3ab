package unnamed;

/**
 * Stand-in for Compose's LayoutDirection under the name the layout files give it.
 */
public enum Density {
    Ltr,
    Rtl
}
