/*
 * Invokes SysctlCoroutine bodies once each with the test continuation, with the last constructor
 * argument set to 1, 0 and 2 in turn. With 1, the body adds a widget receiver and its provider to
 * a preferences map and returns a new map. With 0, it completes dialog transitions on a
 * navigator's state. With 2, it starts two children from a launch owner. Results are read from the
 * returned value or from the collaborators passed in.
 */
package unnamed

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** SysctlCoroutine's library cases: the widget receivers' record, the dialogs' finished transitions, the pair of launches. */
@RunWith(RobolectricTestRunner::class)
class SysctlCoroutineTest {
    /**
     * Returns the coroutine's value directly, or suspends until it resumes the continuation.
     */
    private suspend fun run(coroutine: SysctlCoroutine, receiver: Any?): Any? = suspendCoroutineUninterceptedOrReturn { coroutine.invoke(receiver, it) }

    @Test
    fun aWidgetReceiverIsAddedToTheNamesWithItsProviderAndTheInputStaysAsItWas() = runBlocking {
        val empty = MutablePrefs(LinkedHashMap<Any?, Any?>(), false)
        // Starting from an empty map, the first call creates the providers set and the provider
        // entry keyed by the receiver name.
        val first = run(SysctlCoroutine("com.x.WidgetReceiver", "com.x.Widget", null, 1), empty) as Map<*, *>
        assertEquals(mapOf("list::Providers" to setOf("com.x.WidgetReceiver"), "provider:com.x.WidgetReceiver" to "com.x.Widget"), first)
        // The passed prefs map is still empty, so the result is a separate map.
        assertEquals(emptyMap<Any?, Any?>(), empty.map)
        // Starting from a copy of the first result, a second receiver joins the existing providers
        // set instead of replacing it.
        val second = run(SysctlCoroutine("com.y.Receiver", "com.y.Widget", null, 1), MutablePrefs(LinkedHashMap(first), false)) as Map<*, *>
        assertEquals(setOf("com.x.WidgetReceiver", "com.y.Receiver"), second["list::Providers"])
    }

    @Test
    fun dialogTransitionsCompleteUnlessOnTheBackStackOrExcluded() = runBlocking {
        fun entry() = NavBackStackEntry.create(NavContext(RuntimeEnvironment.getApplication()), NavDestination("dialog"))
        val (shown, closed, disposing) = listOf(entry(), entry(), entry())
        val navigator = DialogNavigator()
        // Only shown is on the navigator's back stack.
        navigator.b().backStack.add(shown)
        navigator.b().f.f.value = listOf(shown, closed, disposing)
        // disposing is excluded from completion.
        val excluded = EntryList().apply { add(disposing) }
        run(SysctlCoroutine(StateHolder(Source(setOf(shown, closed, disposing))), navigator, excluded, null, 0), CoroutineScope(Dispatchers.Unconfined))
        // closed is neither on the back stack nor excluded, so only its transition completes and
        // it leaves the list.
        assertEquals(listOf(shown, disposing), navigator.b().f.f.value)
    }

    @Test
    fun twoChildrenStartAtOnceInOrderAndTheSecondIsReturned() = runBlocking {
        val started = ArrayList<Int>()
        // Records the variant each launch passes, in call order.
        val owner = LaunchOwner { _, variant -> started.add(variant) }
        val job = run(SysctlCoroutine(owner, LaunchInput(), null, 2), CoroutineScope(coroutineContext))
        // Both children ran at once, variant 1 before 2. The returned Job has already completed,
        // since the body only appends to a list.
        assertEquals(listOf(1, 2), started)
        assertEquals(true, (job as kotlinx.coroutines.Job).isCompleted)
    }
}
