package unnamed;

/**
 * Stand-in for Compose's padding(start, top, end, bottom): the bits of mask mark the sides left at
 * their default of 0.
 */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static LayoutModifier padding(LayoutModifier modifier, float start, float top, float end, float bottom, int mask) {
        // This records text only, while Compose builds a padding layout modifier and gives
        // defaulted sides 0.dp.
        return ((ModifierChain) modifier).with("padding(" + sides(start, top, end, bottom, mask) + ")");
    }

    static String sides(float start, float top, float end, float bottom, int mask) {
        StringBuilder text = new StringBuilder();
        float[] values = {start, top, end, bottom};
        String[] names = {"start", "top", "end", "bottom"};
        for (int i = 0; i < 4; i++) {
            if ((mask & (1 << i)) == 0) {
                text.append(text.length() == 0 ? "" : ",").append(names[i]).append('=').append(values[i]);
            }
        }
        return text.toString();
    }
}
