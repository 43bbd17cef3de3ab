/*
 * A click callback for a list preference choice; it runs the same steps whatever its kind.
 */
package unnamed;

import kotlin.Unit;

/**
 * Choosing one choice of a list preference (kind 10): hands the choice to onSelect and closes the
 * menu, whose open state the StateHolder's source holds.
 */
public final class ItemClickLambda implements NoArgFunction {
    public final SingleArgFunction onSelect;
    public final Object entry;
    public final StateHolder stateHolder;
    public final int kind;

    public ItemClickLambda(SingleArgFunction onSelect, Object entry, StateHolder stateHolder, int kind) {
        this.onSelect = onSelect;
        this.entry = entry;
        this.stateHolder = stateHolder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The choice is passed on first. Then false is written to the source, which closes the
        // menu.
        onSelect.invoke(entry);
        stateHolder.source.setValue(false);
        return Unit.INSTANCE;
    }
}
