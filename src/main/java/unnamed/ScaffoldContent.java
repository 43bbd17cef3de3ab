/*
 * Composable lambda that draws an outlined text field from its captured settings. When it runs, it
 * builds a modifier chain: a semantics node and top label padding when content is non-null, then
 * the caller's modifier, then a 280 by 56 minimum size. It then calls BasicTextField.a with the
 * captured fields, a SolidColor from contentColor.i and an OutlinedDecorationBox decoration. When
 * shouldExecute says no, it only skips the group.
 */
package unnamed;

import com.androidvip.sysctlgui.R;

import kotlin.Unit;

public final class ScaffoldContent implements BinaryFunction {
    public final ComposeModifier modifier;
    public final BinaryFunction content;
    public final TextFieldColors contentColor;
    public final String label;
    public final UnaryFunction onClick;
    public final boolean enabled;
    public final TextStyle shape;
    public final KeyboardOptions colors;
    public final KeyboardActions border;
    public final boolean checked;
    public final int maxLines;
    public final int minLines;
    public final t94 typography;
    public final MutableInteractionSource leadingIcon;
    public final PaddingValues trailingIcon;

    public ScaffoldContent(ComposeModifier modifier, BinaryFunction content, TextFieldColors contentColor, String label, UnaryFunction onClick, boolean enabled, TextStyle shape, KeyboardOptions colors, KeyboardActions border, boolean checked, int maxLines, int minLines, t94 typography, MutableInteractionSource leadingIcon, PaddingValues trailingIcon) {
        this.modifier = modifier;
        this.content = content;
        this.contentColor = contentColor;
        this.label = label;
        this.onClick = onClick;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.checked = checked;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.typography = typography;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ComposerBase composer = (ComposerBase)o;
        int changed = (int)o2;
        if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
            ComposeModifier base = EmptyModifier.INSTANCE;
            BinaryFunction content = this.content;
            if (content != null) {
                // Each branch opens a replace group under its own key, so the composer's slots
                // stay aligned when content switches between null and non-null across
                // recompositions.
                composer.startReplaceGroup(-903490605);
                Object remembered = composer.rememberedValue();
                // ComposerCompanion.EMPTY appears only before anything has been stored, so qr1(11)
                // is created on the first composition and reused afterwards.
                if (remembered == ComposerCompanion.EMPTY) {
                    remembered = new qr1(11);
                    composer.updateRememberedValue(remembered);
                }
                // Of the padding values given, only the top one from OutlinedLabelPadding.top is
                // non-zero.
                base = PaddingModifier.padding(SemanticsModifier.semantics(base, true, (UnaryFunction)remembered), 0.0f, OutlinedLabelPadding.top(composer), 0.0f, 0.0f, 13);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceGroup(-903106918);
                composer.endGroup(false);
            }
            // The caller's modifier comes first, and the label semantics and padding are appended
            // after it.
            ComposeModifier combined = this.modifier.then(base);
            StringResources.getString(R.string.default_error_message, composer);
            // The minimum size is applied after the caller's modifier and the label padding.
            ComposeModifier sized = MinSizeModifiers.defaultMinSize(combined, 280.0f, 56.0f);
            TextFieldColors contentColor = this.contentColor;
            SolidColor colorSpec = new SolidColor(contentColor.i);
            // LambdaFactory.create keys the decoration lambda by a fixed id and captures label,
            // enabled, checked, typography, leadingIcon, content, contentColor and trailingIcon.
            LambdaHolder decoration = LambdaFactory.create(-1189274459, new OutlinedDecorationBox(this.label, this.enabled, this.checked, this.typography, this.leadingIcon, content, contentColor, this.trailingIcon), composer);
            BasicTextField.a(this.label, this.onClick, sized, this.enabled, this.shape, this.colors, this.border, this.checked, this.maxLines, this.minLines, this.typography, null, this.leadingIcon, colorSpec, decoration, composer, 0, 4096);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
