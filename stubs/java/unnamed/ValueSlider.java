package unnamed;

/**
 * Stand-in for Material3's Slider: shows the value and its range as one node whose callback takes
 * the new value.
 */
public final class ValueSlider {
    private ValueSlider() {
    }

    /**
     * Ignores modifier, steps and onValueChangeFinished, which Material3 applies.
     */
    public static void render(float value, UnaryCallback onValueChange, LayoutModifier modifier, boolean enabled, SizeRange valueRange,
            Object steps, Object onValueChangeFinished, GroupComposer composer, int changed) {
        ((ComposeComposer) composer).emit(new UiNode("Slider", value + " in " + valueRange, enabled, onValueChange));
    }
}
