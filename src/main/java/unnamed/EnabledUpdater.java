/*
 * One-argument lambda that sets a BooleanSetter to true only when enabled is false and the
 * supplier yields true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnabledUpdater extends Lambda implements Function1 {
    public final boolean enabled;
    public final Callback supplier;

    public EnabledUpdater(Callback supplier, boolean enabled) {
        super(1);
        this.enabled = enabled;
        this.supplier = supplier;
    }

    @Override
    public final Object invoke(Object target) {
        BooleanSetter setter = (BooleanSetter) target;
        // With enabled true the supplier is never called; otherwise its result is unboxed as a
        // Boolean.
        setter.set(!enabled && (Boolean) supplier.create());
        return Unit.INSTANCE;
    }
}
