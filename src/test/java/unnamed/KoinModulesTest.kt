/*
 * Checks the app's Koin graph from GlobalContext and the jobs behind KoinModules, whose
 * constructor takes an int selector or a config object and whose invoke runs the matching job on
 * its argument. Each test builds one KoinModules per selector and inspects what invoke returns or
 * leaves on its argument. Hook jobs report through an ActionScope, whose handlers list holds one
 * key and value pair per dispatch in call order, read back by dispatched().
 */
package unnamed

import android.content.SharedPreferences
import com.androidvip.sysctlgui.data.db.ParamChangeHistoryDatabase
import com.androidvip.sysctlgui.data.db.ParamDatabase
import kotlinx.coroutines.CoroutineName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.error.NoDefinitionFoundException
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import java.nio.charset.Charset
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/** KoinModules' jobs: the app's Koin modules (through the app's own Koin), the HTTP client's blocks and hooks, transitions, the descriptor and the small lambdas. */
@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {
    private val iso = Charset.forName("ISO-8859-1")

    @Test
    fun theAppsModulesResolveEveryDeclaredTypeKeepSingletonsAndRefuseAnUndeclaredOne() {
        val koin = GlobalContext.get()
        // Resolving these twice must return the same object, as singletons do.
        listOf(ParamDatabase::class, ParamChangeHistoryDatabase::class, AppSettings::class, ThemeStore::class).forEach {
            assertSame(koin.get<Any>(it), koin.get<Any>(it))
        }
        listOf(
            ScopeDefinition::class, Dispatcher::class, CommandHelper::class, ResourceHolder::class, SharedPreferences::class,
            PreferencesWrapper::class, LegacyConfig::class, ShellExecutor::class, BusyboxChecker::class, CommandRunner::class,
            RunnerMarker::class, SettingsStore::class, ShellOptions::class, ConfigLoader::class, SysctlCommitter::class,
            ProfileRepo::class, ParamMapper::class, ParamUpdater::class, ParamRemover::class, SettingsLoader::class,
            ParamIndex::class, SearchHelper::class, DurationLogger::class, ChannelFlags::class, ParamLoader::class,
            ParamRepository::class, ParamDaoImpl::class, HistoryDaoImpl::class, FavoritesRepo::class,
        ).forEach { assertTrue(it.isInstance(koin.get<Any>(it))) }
        // ShellExecutor is made anew on each get, while BusyboxChecker and LegacyConfig resolve to
        // a ShellExecutor and a PreferencesWrapper.
        assertNotSame(koin.get<ShellExecutor>(), koin.get<ShellExecutor>())
        assertTrue(koin.get<BusyboxChecker>() is ShellExecutor)
        assertTrue(koin.get<LegacyConfig>() is PreferencesWrapper)
        assertTrue(koin.get<KernelParamRepository>(named<DbHolder>()) is KernelParamRepository)
        assertTrue(koin.get<KernelParamRepository>(named<ParamChangeRepository>()) is KernelParamRepository)
        assertSame(koin.get<ParamDatabase>().paramDao(), koin.get<ParamDaoImpl>())
        // A type with no definition makes get throw instead of returning null.
        assertThrows(NoDefinitionFoundException::class.java) { koin.get<KoinModulesTest>() }
        assertThrows(NullPointerException::class.java) { KoinModules(6).invoke(null) }
    }

    @Test
    fun theTimeoutsBlockSetsBothTimeoutsAndTheEmptyBlockChangesNothing() {
        val config = TimeoutConfig()
        // Selector 5 returns Unit and sets both timeouts to 5000. Selector 23 leaves the default
        // connect timeout of 100000 untouched. Both throw on a null config.
        assertSame(Unit, KoinModules(5).invoke(config))
        assertEquals(listOf(5000, 5000), listOf(config.connectTimeout, config.readTimeout))
        val untouched = TimeoutConfig()
        assertSame(Unit, KoinModules(23).invoke(untouched))
        assertEquals(100000, untouched.connectTimeout)
        assertThrows(NullPointerException::class.java) { KoinModules(23).invoke(null) }
    }

    /**
     * Each handler entry is an array whose first slot is the dispatch key and whose second slot is
     * the value.
     */
    private fun dispatched(scope: ActionScope) = scope.handlers.map { it[0] to it[1] }

    @Test
    fun responseValidationAndCharsetHooksDispatchInOrderAndABadWeightDispatchesNothing() {
        val validation = CallValidatorConfig().apply { items += "kept"; others += "handler" }
        // The config form keeps the existing item at index 0, appends a ListItem of kind 2 and
        // leaves enabled false.
        KoinModules(ListStateConfig()).invoke(validation)
        assertFalse(validation.enabled)
        assertEquals("kept", validation.items[0])
        assertEquals(2, (validation.items[1] as ListItem).kind)

        val validator = ActionScope(validation, HttpClient())
        // Selector 21 dispatches four hooks in a fixed order; the last two are exception hooks of
        // kinds 0 and 1 that share one handler list.
        KoinModules(21).invoke(validator)
        val hooks = dispatched(validator)
        assertEquals(listOf(ProfileRepo.ACTION_LOAD, ChannelFlags.ACTION_SET, ChannelFlags.ACTION_FILTER, ScopeLogger.ACTION_LOG), hooks.map { it.first })
        assertFalse((hooks[0].second as ConfigUpdate).expectSuccess)
        assertEquals(validation.items, (hooks[1].second as UpdateAction).validators)
        assertEquals(listOf(0, 1), hooks.drop(2).map { (it.second as ExceptionHandlerHook).kind })
        assertSame((hooks[2].second as ExceptionHandlerHook).handlers, (hooks[3].second as ExceptionHandlerHook).handlers)

        // Builds a charset state from the given list and weights and runs selector 25 on a fresh
        // scope over it.
        fun header(charsets: List<Charset>, weights: Map<Charset, Float>): ActionScope {
            val state = CharsetState().apply { this.charsets += charsets; this.weights += weights }
            return ActionScope(state, HttpClient()).also { KoinModules(25).invoke(it) }
        }
        // Unweighted charsets come first, then weighted ones with q. UTF-8 followed by ISO-8859-1
        // at 0.5 gives UTF-8,ISO-8859-1;q=0.5, and the first charset, UTF-8, becomes both the
        // request charset and the fallback.
        val plain = dispatched(header(listOf(Charsets.UTF_8, iso), mapOf(iso to 0.5f)))
        assertEquals(listOf(SettingsKeys.QUERY, ChannelFlags.ACTION_CHARSET), plain.map { it.first })
        val update = plain[0].second as HeaderUpdate
        assertEquals("UTF-8,ISO-8859-1;q=0.5", update.acceptCharset)
        assertEquals(Charsets.UTF_8, update.requestCharset)
        assertEquals(Charsets.UTF_8, (plain[1].second as CharsetChange).fallback)
        // With only weights, higher q comes first and is rounded to two places: 0.9 for UTF-16,
        // then 0.857 as 0.86. The request charset is the top-weighted UTF-16.
        val weighted = dispatched(header(emptyList(), mapOf(iso to 0.857f, Charsets.UTF_16 to 0.9f)))
        assertEquals("UTF-16;q=0.9,ISO-8859-1;q=0.86", (weighted[0].second as HeaderUpdate).acceptCharset)
        assertEquals(Charsets.UTF_16, (weighted[0].second as HeaderUpdate).requestCharset)
        // With no charsets and no weights, the header falls back to UTF-8 alone.
        val none = dispatched(header(emptyList(), emptyMap()))
        assertEquals("UTF-8", (none[0].second as HeaderUpdate).acceptCharset)
        assertSame(Charsets.UTF_8, (none[0].second as HeaderUpdate).requestCharset)
        // A weight of 1.5 is rejected with IllegalStateException before anything is dispatched, so
        // handlers stays empty.
        val bad = ActionScope(CharsetState().apply { weights[iso] = 1.5f }, HttpClient())
        assertThrows(IllegalStateException::class.java) { KoinModules(25).invoke(bad) }
        assertTrue(bad.handlers.isEmpty())

        val client = HttpClient()
        // Selector 13 leaves one controller interceptor of kind 3. Selector 22 adds an Event of
        // variant 1 under PRIMARY_PHASE and, on the secondary store, a ViewStateHandler bound to
        // the client followed by an Event of variant 2.
        KoinModules(13).invoke(ActionScope(null, client))
        assertEquals(3, (client.controller.interceptors.single()[1] as ActionHandler).kind)
        KoinModules(22).invoke(client)
        assertEquals(ActionKeys.PRIMARY_PHASE, client.primaryStore.interceptors.single()[0])
        assertEquals(1, (client.primaryStore.interceptors.single()[1] as Event).variant)
        val response = client.secondaryStore.interceptors.map { it[1] }
        assertSame(client, (response[0] as ViewStateHandler).client)
        assertEquals(2, (response[1] as Event).variant)
        val plugin = ActionScope(ArgsHolder(), client)
        KoinModules(26).invoke(plugin)
        KoinModules(27).invoke(plugin)
        assertEquals(listOf(ChannelFlags.ACTION_SET, ScopeLogger.ACTION_CLEAR), dispatched(plugin).map { it.first })
        assertEquals(6, (dispatched(plugin)[0].second as ActionHandler).kind)
        assertSame(plugin, (dispatched(plugin)[1].second as UpdateAction).scope)
    }

    private fun state(initial: Any?, target: Any?) = object : UiState {
        override fun getValue() = target
        override fun getInitialValue() = initial
    }

    @Test
    fun transitionsSlideAndFadeByDirectionAndScaleFromLoadingToSuccess() {
        // Forward, from false to true, the entering offset keeps the full size and the exiting one
        // negates it, so 40 gives 40 and -40. Backward reverses the signs.
        val forward = KoinModules(15).invoke(state(false, true)) as ContentTransform
        assertEquals(listOf("slideIn + fadeIn", "slideOut + fadeOut"), listOf(forward.a.name, forward.b.name))
        assertEquals(listOf(40, -40), listOf(forward.a.offset!!(40), forward.b.offset!!(40)))
        assertTrue(forward.d!!.a)
        val backward = KoinModules(15).invoke(state(true, false)) as ContentTransform
        assertEquals(listOf(-40, 40), listOf(backward.a.offset!!(40), backward.b.offset!!(40)))

        // Loading to Success adds scaleIn from 0.8 and scaleOut to 0.9 to the fades; Success back
        // to Loading is a bare fade.
        val loaded = KoinModules(28).invoke(state(LoadState.Loading, LoadState.Success)) as ContentTransform
        assertEquals(listOf("fadeIn + scaleIn(0.8)", "fadeOut + scaleOut(0.9)"), listOf(loaded.a.name, loaded.b.name))
        val reloaded = KoinModules(28).invoke(state(LoadState.Success, LoadState.Loading)) as ContentTransform
        assertEquals(listOf("fadeIn", "fadeOut"), listOf(reloaded.a.name, reloaded.b.name))
    }

    @Test
    fun theParameterDescriptorListsItsSevenElementsInOrder() {
        val builder = DescriptorBuilder()
        // Selector 29 fills the builder with the seven fields in this order, each matched to its
        // primitive descriptor.
        assertSame(Unit, KoinModules(29).invoke(builder))
        assertEquals(listOf("id", "name", "path", "value", "isFavorite", "isTaskerParam", "taskerList"), builder.elementNames)
        assertEquals(
            listOf(IntField.DESCRIPTOR, StringField.DESCRIPTOR, StringField.DESCRIPTOR, StringField.DESCRIPTOR, BooleanField.DESCRIPTOR, BooleanField.DESCRIPTOR, IntField.DESCRIPTOR),
            builder.elementDescriptors,
        )
    }

    @Test
    fun predicatesAndSmallLambdas() {
        // Selector 0 gives 3 for the three-letter string and 14 returns true even for null.
        // Selector 19 returns true for this item, while 19 and 24 throw on null, and 17 negates 40
        // to -40.
        assertEquals(3, KoinModules(0).invoke(StringHolder("abc")))
        assertEquals(true, KoinModules(14).invoke(null))
        assertEquals(true, KoinModules(19).invoke(PrefItem("k", true, "t", null, PrefType.Switch, "General", true)))
        assertThrows(NullPointerException::class.java) { KoinModules(19).invoke(null) }
        assertThrows(NullPointerException::class.java) { KoinModules(24).invoke(null) }
        assertEquals(-40, KoinModules(17).invoke(40))

        val context = ModuleContext()
        // Selector 2 leaves flags at 0 and finished false; selector 11 then sets finished.
        KoinModules(2).invoke(context)
        assertEquals(listOf(0, false), listOf(context.flags, context.finished))
        KoinModules(11).invoke(context)
        assertTrue(context.finished)

        val element = ScopeDefinition()
        // Selector 3 returns its argument only when it is a ScopeDefinition, and null for any
        // other context element.
        assertSame(element, KoinModules(3).invoke(element))
        assertNull(KoinModules(3).invoke(CoroutineName("other")))

        val coroutine = Coroutine()
        var resumed: Result<Any?>? = null
        // Selector 1, given the pending record, returns false and clears started, and by then the
        // coroutine started here has resumed with success and Unit.
        val start: suspend () -> Any? = { coroutine.run(true, null) }
        start.startCoroutine(Continuation(EmptyCoroutineContext) { resumed = it })
        coroutine.pending.started = true
        assertEquals(false, KoinModules(1).invoke(coroutine.pending))
        assertFalse(coroutine.pending.started)
        assertEquals(Result.success(Unit), resumed)

        val calls = mutableListOf<Any?>()
        // late is only added while the first listener runs, so that pass does not call it, and
        // calls holds just the argument.
        val late = object : Callback {
            override fun create(): Any? = calls.add("late")
        }
        ListenerRegistry.listeners += object : Callback {
            override fun invoke(argument: Any?): Any? {
                calls += argument
                ListenerRegistry.listeners += late
                return Unit
            }
        }
        KoinModules(20).invoke("written")
        assertEquals(listOf<Any?>("written"), calls)
        // listeners is shared across tests, so it is emptied here.
        ListenerRegistry.listeners.clear()
    }
}
