/*
 * Two-argument lambda that renders content through a composer: invoke ignores its flags argument,
 * sets the lowest bit of the captured changedFlags, converts that with TextMeasurer.toChangedFlags
 * and hands owner, context, content, composer and the result to Renderer.render, then returns
 * Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ContentRenderer extends Lambda implements BodyFunction {
    public final Owner owner;
    public final Context context;
    public final BodyFunction content;
    public final int changedFlags;

    public ContentRenderer(Owner owner, Context context, BodyFunction content, int changedFlags) {
        // Arity 2 matches invoke's composer and flags parameters.
        super(2);
        this.owner = owner;
        this.context = context;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flags) {
        Composer composer = (Composer) composerObj;
        ((Number) flags).intValue();

        // Compute changed value for recomposition tracking
        int changed = TextMeasurer.toChangedFlags(this.changedFlags | 1);

        // Delegate to inner render function
        Renderer.render(this.owner, this.context, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
