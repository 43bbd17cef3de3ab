package unnamed

import android.content.Context
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.context.GlobalContext

/*
 * Stand-ins for Compose's and Koin's composition locals, read through the composer stand-in: the
 * view-model store owner, its creation extras, the Koin scope and a state flow collected as state.
 */

/** LocalViewModelStoreOwner.current, as a holder whose store is s(). */
object ViewModelStoreOwners {
    @JvmField val LocalViewModelStoreOwner: Any = "LocalViewModelStoreOwner"

    @JvmStatic
    fun current(composer: ComposerBase): Owner? = (composer as ComposeComposer).let {
        runCatching { it.consume(LocalViewModelStoreOwner) as ViewModelStoreOwner? }.getOrNull()?.let(::Owner)
    }

    /** A view-model store owner with its store as s(). */
    class Owner(val owner: ViewModelStoreOwner) {
        fun s(): ViewModelStore = owner.viewModelStore
    }
}

/** The default creation extras of an owner. */
object DefaultCreationExtras {
    @JvmStatic
    fun of(owner: ViewModelStoreOwners.Owner): CreationExtras =
        (owner.owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}

/** The current Koin scope: the started Koin application's root scope. */
object CurrentKoinScope {
    /**
     * Always the root scope, unlike Koin's currentKoinScope, which reads the scope the composition
     * provides.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    @JvmStatic
    fun get(composer: ComposerBase): org.koin.core.scope.Scope = GlobalContext.get().scopeRegistry.rootScope
}

/** A state flow's value as the state a composition reads. */
class FlowState(private val flow: StateFlow<*>) {
    /**
     * Reads the flow's value on each call and subscribes to nothing, so a change causes no
     * recomposition.
     */
    fun getValue(): Any? = flow.value
}
