/*
 * A composable body that shows one list choice as text, whatever its kind.
 */
package unnamed;

import kotlin.Unit;

/**
 * The label of one choice of a list preference (kind 6): the choice as text.
 */
public final class ItemLabelLambda implements BodyFunction {
    public final int kind;
    public final Object entry;

    public ItemLabelLambda(int kind, Object entry) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // String.valueOf shows a null entry as the text null instead of throwing. Every other Text
        // argument is passed as null or zero.
        MaterialText.Text(String.valueOf(entry), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerBase) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
