/*
 * Supplies the body of an animated-visibility block that draws a value slider. When the composer
 * says the group must run, it builds a padded modifier, reads the float state and the container's
 * enabled flag, and renders the slider. The slider gets a size range built from the two minimums
 * and a remembered change callback. Otherwise it skips the group, and both paths return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableContent implements TernaryCallback {
    public final PrefItem container;
    public final float minHeight;
    public final float minWidth;
    public final UnaryCallback content;
    public final FloatState state;

    public ComposableContent(PrefItem container, float minWidth, float minHeight, UnaryCallback content, FloatState state) {
        this.container = container;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        VisibilityScope AnimatedVisibility = (VisibilityScope) obj;
        GroupComposer composer = (GroupComposer) obj2;
        int changed = (Integer) obj3;
        AnimatedVisibility.getClass();
        // Bit 0 of changed is passed as the first flag, and the second flag is false only when bit
        // 4 is set and bit 0 is clear. For example, changed = 16 gives false, while 17 or 0 gives
        // true.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipGroup();
        } else {
            LayoutModifier modifier = PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0f, 4.0f, 0.0f, 0.0f, 13);
            FloatState floatState = this.state;
            float h = floatState.getFloatValue();
            boolean z = this.container.enabled;
            SizeRange sizeRange = new SizeRange(this.minWidth, this.minHeight);
            // The callback is rebuilt only when content has changed or nothing has been stored
            // yet. Otherwise recompositions reuse the stored instance, which captures the same
            // float state that is read above.
            boolean f = composer.changed(this.content);
            Object L = composer.rememberedValue();
            if (f || L == ComposerCompanion.EMPTY) {
                L = new SliderCallback(15, this.content, floatState);
                composer.updateRememberedValue(L);
            }
            ValueSlider.render(h, (UnaryCallback) L, modifier, z, sizeRange, null, null, composer, 384);
        }
        return Unit.INSTANCE;
    }
}
