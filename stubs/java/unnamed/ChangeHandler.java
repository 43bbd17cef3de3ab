package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the executor of a snapshot observer's change callbacks: runs them at once.
 */
public final class ChangeHandler implements Function1<Function0<Unit>, Unit> {
    public final int kind;

    public ChangeHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Function0<Unit> onChanged) {
        return onChanged.invoke();
    }
}
