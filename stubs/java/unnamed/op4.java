package unnamed;

/**
 * Stand-in for Compose's padding in its shrunk form (Y), the same as PaddingModifiers.padding.
 */
public final class op4 {
    private op4() {
    }

    public static i82 Y(i82 modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingModifiers.padding((LayoutModifier) modifier, start, top, end, bottom, mask);
    }
}
