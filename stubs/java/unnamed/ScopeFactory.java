package unnamed;

import android.content.ComponentCallbacks;

import androidx.lifecycle.LifecycleOwner;

import org.koin.androidx.scope.ComponentActivityExtKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;

/**
 * Stand-in for Koin's scope of a component tied to its lifecycle: Koin's own, which it keeps internal.
 */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static Scope createScope(ComponentCallbacks component, LifecycleOwner owner, TypeQualifier archetype) {
        return ComponentActivityExtKt.createScopeForCurrentLifecycle(component, owner, archetype);
    }
}
