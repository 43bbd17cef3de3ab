package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.view.View
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.sqlite.db.SupportSQLiteOpenHelper
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.scope.ActivityRetainedScopeArchetype
import org.koin.androidx.scope.ActivityScopeArchetype
import org.koin.androidx.scope.FragmentScopeArchetype
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.getScopeId
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/*
 * Stand-ins for the library pieces of ActionDispatcher's merged lambdas: Koin's Android scopes over
 * the real Koin, ViewModel lookups, a navigation entry's saved state, an SQLite open helper, and
 * small holders whose library is not known, each kept to what its case reads.
 */

/** The Koin of a component: its scope registry and logger. */
@OptIn(KoinInternalApi::class)
class KoinScope(koin: Koin) {
    @JvmField val scopeRegistry = koin.scopeRegistry
    @JvmField val logger = koin.logger
}

/** Koin's scope ids of a component and of a context. */
object ScopeIdResolver {
    @JvmStatic fun resolveId(component: Any): String = component.getScopeId()

    @JvmStatic fun resolveContextId(context: Context): String = context.getScopeId()
}

/** Koin's Android scope archetypes. */
object ScopeDefinitions {
    @JvmField val activityDefinition: TypeQualifier = ActivityScopeArchetype
    @JvmField val viewModelDefinition: TypeQualifier = ActivityRetainedScopeArchetype
    @JvmField val fragmentDefinition: TypeQualifier = FragmentScopeArchetype
}

/** A ViewModelProvider over a store, factory and extras: the view model under a key. */
class ViewModelProviderImpl(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
    private val provider = ViewModelProvider.create(store, factory, extras)

    @Suppress("UNCHECKED_CAST")
    fun get(kclass: KClass<*>, key: String): Any = provider[key, kclass as KClass<ViewModel>]
}

/** The view model that keeps a navigation entry's SavedStateHandle. */
class SavedStateViewModel(@JvmField val savedStateHandle: SavedStateHandle) : ViewModel()

/** The provider of an entry's view models: its store, with a factory that makes SavedStateViewModels. */
class EntryViewModelProvider(@JvmField val g: ViewModelProviderImpl)

object ViewModelLookup {
    @JvmStatic fun lookup(id: String, owner: ViewModelStoreOwner, mask: Int): EntryViewModelProvider {
        val entry = owner as NavBackStackEntry
        val factory = object : AbstractSavedStateViewModelFactory(entry, null) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T = SavedStateViewModel(handle) as T
        }
        return EntryViewModelProvider(ViewModelProviderImpl(owner.viewModelStore, factory, CreationExtras.Empty))
    }
}

/** A navigation entry as its saved state reads it: whether it is added, its lifecycle state, its owner and id. */
enum class LifecycleState { INITIALIZED, CREATED, STARTED, RESUMED, DESTROYED }

class BackStackEntry(@JvmField val isAdded: Boolean, @JvmField val lifecycle: LifecycleRef, @JvmField val ownerRef: Lazy<Any>, @JvmField val id: String) {
    class LifecycleRef(@JvmField val state: LifecycleState)

    companion object {
        @JvmStatic fun of(entry: NavBackStackEntry): BackStackEntry {
            val state = entry.lifecycle.currentState
            return BackStackEntry(
                state != Lifecycle.State.INITIALIZED, LifecycleRef(LifecycleState.valueOf(state.name)), lazy { entry }, entry.id,
            )
        }
    }
}

/** A density: dp to px (kind 0). */
class DensityConverter(@JvmField val density: Float) {
    fun x(dp: Float): Float = dp * density
}

/** A job to cancel, and a closeable one (kinds 1 and 21). */
open class CancellableJob(@JvmField val job: Job)

class CloseableJob(job: Job) : CancellableJob(job)

class ActivityHolder(@JvmField val job: CancellableJob?)

/** Small adapters whose library is not known (kinds 2, 4, 5, 12). */
interface ry3 {
    fun v0(): Any?
}

interface fo {
    fun e(): Any?
}

interface ag

interface hw1 {
    fun d(): Any?
}

/** An array as a list (kind 3). */
class ArrayWrapper(@JvmField val items: Array<Any?>) : AbstractList<Any?>() {
    override val size: Int
        get() = items.size

    override fun get(index: Int): Any? = items[index]
}

/** A holder of an optional callback (kind 7). */
class a40(@JvmField val R: Callback?)

/** Opens a database by name, ":memory:" in memory (kind 10), and the view of a text input (kind 19). */
class DatabaseHolder(@JvmField val view: Any?) {
    fun open(name: String): SQLiteDatabase = if (name == ":memory:") SQLiteDatabase.create(null) else SQLiteDatabase.openOrCreateDatabase(name, null)
}

/** A layout and its padding (kind 13), a name (kind 15). */
class uk2

data class Padding(val layout: uk2, val value: Float)

data class Name(val value: String)

/** sqlite-framework's open-helper configuration and callbacks (kind 17). */
class DatabaseConfig(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callbacks: Callbacks,
    @JvmField val useNoBackupDir: Boolean,
    @JvmField val allowDowngrade: Boolean,
    @JvmField val writeAheadLogging: Boolean,
)

abstract class Callbacks(version: Int) : SupportSQLiteOpenHelper.Callback(version)

/** A scope's context as a scope of its own (kind 18). */
interface ContextScope : CoroutineScope

object CoroutineUtils {
    @JvmStatic fun contextOf(context: kotlin.coroutines.CoroutineContext): CoroutineScope = CoroutineScope(context)
}

/** A Room database whose compatibility mode and openness kind 20 reads. */
class ViewHolder(@JvmField val insets: RoomDatabaseBase)

/** A navigation host and its controller's graph (kind 22), a view of an input connection (kind 23). */
interface NavigationHost {
    fun getController(): NavControllerRef
}

class NavControllerRef(@JvmField val graph: Any?)

class InputConnectionHolder(@JvmField val view: View)

/** A named value copied from a source bundle (kind 25). */
open class SourceBundleBase

class SourceBundle(@JvmField val name: String, @JvmField val value: String) : SourceBundleBase()

data class TargetBundle(val name: String, val value: String)

/** A view model context's restored state (kind 26). */
class ViewModelContext(private val restored: Any?) {
    fun getRestoredState(): Any? = restored
}

class k92(val state: Any?)

object cy {
    @JvmStatic fun a(state: Any?): Any = state as? k92 ?: k92(state)
}

/** A model source with a key, and the wrapper of its key (the default kind). */
open class ModelSource

class ModelKey(@JvmField val key: String?)

class ModelHolder(@JvmField val source: ModelKey) : ModelSource()

data class ModelWrapper(val key: String)
