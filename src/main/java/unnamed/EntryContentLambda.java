/*
 * Emits one text node whose click calls onClick with the stored entry, so each press reports the
 * row this card was made for.
 */
package unnamed;

import kotlin.Unit;

/**
 * The content of a row's card: its text, which calls onClick with the row when pressed.
 */
public final class EntryContentLambda implements TripleArgFunction {
    public final RowEntry entry;
    public final String text;
    public final SingleArgFunction onClick;

    /**
     * All three are kept as given; none is checked for null.
     */
    public EntryContentLambda(RowEntry entry, String text, SingleArgFunction onClick) {
        this.entry = entry;
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ((ComposeComposer) composer).emit(new UiNode("Text", text, true, (NoArgFunction) () -> onClick.invoke(entry)));
        return Unit.INSTANCE;
    }
}
