package unnamed;

import com.androidvip.sysctlgui.R;

import kotlin.Unit;

/**
 * Holds every setting for one item; each call of e renders it with these captured values.
 */
public final class ScaffoldContent implements q51 {
    public final i82 modifier;
    public final q51 content;
    public final oz3 contentColor;
    public final String label;
    public final m51 onClick;
    public final boolean enabled;
    public final n24 shape;
    public final go1 colors;
    public final fo1 border;
    public final boolean checked;
    public final int maxLines;
    public final int minLines;
    public final t94 typography;
    public final ra2 leadingIcon;
    public final yi3 trailingIcon;

    public ScaffoldContent(i82 modifier, q51 content, oz3 contentColor, String label, m51 onClick, boolean enabled, n24 shape, go1 colors, fo1 border, boolean checked, int maxLines, int minLines, t94 typography, ra2 leadingIcon, yi3 trailingIcon) {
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
    public final Object e(Object o, Object o2) {
        d70 composer = (d70)o;
        int changed = (int)o2;
        // The same O check as in ComposeLambdaSwitch decides between rendering and R().
        if (composer.O(changed & 0x1, (changed & 0x3) != 0x2)) {
            i82 base = f82.a;
            q51 content = this.content;
            // Both branches call Y with their own key and then p(false), so the calls stay
            // balanced whichever branch runs. Only the content branch adds to base.
            if (content != null) {
                composer.Y(-903490605);
                Object remembered = composer.L();
                // The callback is built once and stored with j0. Later passes get it back from L
                // instead of allocating a new one while L still holds it.
                if (remembered == ComposerCompanion.EMPTY) {
                    remembered = new qr1(11);
                    composer.j0(remembered);
                }
                base = op4.Y(rf3.a(base, true, (m51)remembered), 0.0f, rl1.S(composer), 0.0f, 0.0f, 13);
                composer.p(false);
            }
            else {
                composer.Y(-903106918);
                composer.p(false);
            }
            // The caller's modifier comes first and base is chained after it.
            i82 combined = this.modifier.e(base);
            ek1.u(R.string.default_error_message, composer);
            i82 sized = lm3.a(combined, 280.0f, 56.0f);
            oz3 contentColor = this.contentColor;
            xp3 colorSpec = new xp3(contentColor.i);
            // The decoration captures label, flags, icons, content and contentColor as seen in
            // this pass.
            LambdaHolder decoration = LambdaFactory.create(-1189274459, new gl2(this.label, this.enabled, this.checked, this.typography, this.leadingIcon, content, contentColor, this.trailingIcon), composer);
            qo.a(this.label, this.onClick, sized, this.enabled, this.shape, this.colors, this.border, this.checked, this.maxLines, this.minLines, this.typography, null, this.leadingIcon, colorSpec, decoration, composer, 0, 4096);
        }
        else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
