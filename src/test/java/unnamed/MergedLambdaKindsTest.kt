/*
 * Robolectric tests of MultiFunction1 and MultiTask, two classes whose integer kind picks one of
 * many bodies. MultiFunction1 takes its argument through invoke, while MultiTask takes its target
 * in the constructor and runs on create(). Each test picks a kind, hands it a small input and
 * checks the result or the side effect on that input. The app kinds produce keys, lines, messages
 * and states. The library kinds cover arithmetic, keyframe specs, saved state, intent queries,
 * snapshot observation, node resets and traversal.
 */
package unnamed

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Bundle
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
import com.androidvip.sysctlgui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.util.concurrent.Callable

/** The app's and the libraries' kinds of the merged lambda classes MultiFunction1 and MultiTask. */
@RunWith(RobolectricTestRunner::class)
class MergedLambdaKindsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * A fresh instance per call, so no state carries over from one kind to the next.
     */
    private fun fn(kind: Int, argument: Any?) = MultiFunction1(kind).invoke(argument)

    private fun task(kind: Int, target: Any?) = MultiTask(kind, target).create()

    @Test
    fun appKindsGiveKeysLinesMessagesAndStates() {
        // Kind 13 builds the key from "change-" and the change's id, 42.
        assertEquals("change-42", fn(13, ParamChange(42, "vm.swappiness", "/proc/sys/vm/swappiness", "60", "10", 1)))
        // Kind 17 joins the output's name and value with "=", ignoring the path.
        assertEquals("vm.swappiness=10", fn(17, ShellOutput("vm.swappiness", "/proc/sys/vm/swappiness", "10")))
        assertEquals(ErrorMessage("boom"), task(0, IllegalStateException("boom")))
        // A throwable without a message maps to the fixed text "Unknown error".
        assertEquals(ErrorMessage("Unknown error"), task(0, IllegalStateException()))
        assertEquals(HistoryMessage(context.getString(R.string.history_deleted)), task(20, HistoryViewModel(StringProvider(context::getString))))
        val command = ShellCommand("ls", "ls -l", "su -c ls", "root", "root", "rwx")
        assertEquals(CommandState(command), task(16, CommandEntry(command)))
        assertEquals(HistoryLabel("vm.swappiness"), task(21, HistoryItemEvent(HistoryItem("vm.swappiness"))))
    }

    @Test
    fun multiFunctionLibraryKindsComputeFromTheirArgument() {
        // Expected values in order: kinds 7 and 8 give -5 for 5, kind 18 gives 3 for 7, kind 19
        // gives -3 for -7, and kind 9 gives 3 for 3.
        assertEquals(listOf(-5, -5, 3, -3, 3), listOf(fn(7, 5), fn(8, 5), fn(18, 7), fn(19, -7), fn(9, 3)))
        val checked = IOException("checked")
        // Invoking with a FailureSignal rethrows the same checked exception instance, without
        // wrapping it.
        assertSame(checked, assertThrows(IOException::class.java) { MultiFunction1(FailureSignal()).invoke(checked) })
        // Kind 24 writes the Tab role into the receiver's semantics properties.
        assertEquals("Tab", (SemanticsReceiver().also { fn(24, it) }).properties[SemanticsKeys.roleKey].toString())
        assertEquals("label", fn(6, ItemState("label")))
        var cancelled = false
        // Kind 4 cancels the held callback. A holder with null contents is passed over without
        // throwing.
        fn(4, CancellableHolder { cancelled = true })
        fn(4, CancellableHolder(null))
        assertTrue(cancelled)

        // Kind 21 fills a 6000 ms spec with eight keyframes at the listed times. The test samples
        // the easing at 300 and the value 270 at 4500.
        val spin = KeyframeConfig().also { fn(21, it) }
        assertEquals(6000, spin.durationMillis)
        assertEquals(listOf(300, 1500, 1800, 3000, 3300, 4500, 4800, 6000), spin.keyframes.keys.toList())
        assertSame(EasingPresets.preset, spin.keyframes[300]!!.easing)
        assertEquals(270f, spin.keyframes[4500]!!.value)
        val tail = KeyframeConfig().also { fn(23, it) }
        // Kind 23 adds only two keyframes: 0 at 666 ms and 290 at 1332 ms.
        assertEquals(listOf(666 to 0f, 1332 to 290f), tail.keyframes.map { it.key to it.value.value })
        assertSame(ArcEasing.curve, KeyframeConfig().also { fn(22, it) }.keyframes[0]!!.easing)

        // Kind 29 restores four slots in order: strings become RestoredItem, and both false and
        // null become null.
        assertEquals(RestoredGroup(RestoredItem("a"), null, null, RestoredItem("d")), fn(29, listOf("a", false, null, "d")))
        // Kind 27 wraps the given map in a MapState unchanged.
        assertEquals(mapOf("k" to 1), (fn(27, mapOf("k" to 1)) as MapState).map)

        // Three PROCESS_TEXT handlers are registered: one unexported in the app's own package, one
        // exported elsewhere, and one unexported elsewhere. Kind 20 keeps the first two and drops
        // the third.
        val own = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = context.packageName; name = "Own"; exported = false } }
        val open = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "other"; name = "Open"; exported = true } }
        val hidden = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "other"; name = "Hidden"; exported = false } }
        val intent = Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain")
        listOf(own, open, hidden).forEach { shadowOf(context.packageManager).addResolveInfoForIntent(intent, it) }
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("Own", "Open"), (fn(20, context) as List<ResolveInfo>).map { it.activityInfo.name })
    }

    @Test
    fun multiTaskLibraryKindsComputeFromTheirTarget() {
        // the snapshot pass hands each changed value its scope read to onChanged, then clears the scope's set
        val seen = mutableListOf<Any?>()
        val observer = StateObserver(ChangeHandler(7))
        val scope = ObservedScope(UnaryCallback { seen += it }).apply { observed.addAll(listOf("a", "b")) }
        observer.observedScopes.add(scope)
        // The scope read "a" and "b", but "c" was never read, so it is skipped. The values reach
        // onChanged in the order of the applied calls.
        observer.applied(setOf("a", "c"))
        observer.applied(setOf("b"))
        task(26, observer)
        assertEquals(listOf<Any?>("a", "b"), seen)
        // After the pass, every slot of the scope's invalidated set is empty.
        assertTrue(scope.invalidated.elements.all { it == null })

        // Kind 10 gives null both with no saver and with a saver that writes nothing. A Bundle
        // comes back only when something was saved.
        assertNull(task(10, SaveableStateRegistryWrapper(null)))
        assertNull(task(10, SaveableStateRegistryWrapper(StateSaver())))
        val saver = object : StateSaver() { override fun saveInto(bundle: Bundle) = bundle.putString("k", "v") }
        assertEquals("v", (task(10, SaveableStateRegistryWrapper(saver)) as Bundle).getString("k"))
        // Kind 9 applies the function to the value, and a null value skips the function entirely.
        assertEquals("value!", task(9, PendingValue({ _, value -> "$value!" }, "value")))
        assertNull(task(9, PendingValue({ _, _ -> "never" }, null)))
        assertEquals(7, task(7, Callable { 7 }))
        assertEquals(5, task(24, ValueBox(5)))
        assertEquals(TextState("t"), task(2, SourceEntry("t")))
        val unspecified = object : MutableStateHolder { override fun getValue() = PackedOffset(9205357640488583168L) }
        val at = object : MutableStateHolder { override fun getValue() = PackedOffset(PackedOffset.of(3, 4)) }
        // Kind 22 returns null for the holder packing that constant, and returns the packed (3, 4)
        // unchanged.
        assertNull(task(22, OffsetHolder(unspecified) { it }))
        assertEquals(PackedOffset.of(3, 4), task(22, OffsetHolder(at) { it }))
        val node = ResettableNode("substitution")
        // Kind 27 returns true, clears pending and bumps each of the three invalidation counters
        // once.
        assertEquals(true, task(27, node))
        assertEquals(listOf(null, 1, 1, 1), listOf(node.pending, node.measurementInvalidations, node.semanticsInvalidations, node.drawInvalidations))
        // Kind 17 records a play time of 0 with no animation, and the animation's 250 ms when one
        // is present.
        val tracker = AnimationTracker(null).also { task(17, it) }
        assertEquals(0L, tracker.lastPlayTime)
        assertEquals(250L, AnimationTracker(TimedAnimation(250L)).also { task(17, it) }.lastPlayTime)
        // Kind 30 gives NONE for a node whose flag is false, while kind -1 returns the parent of a
        // flagged node.
        assertSame(TraversalResult.NONE, task(30, TraversableNode(false, "k", null)))
        val parent = TraversableNode(true, "k", null)
        assertSame(parent, task(-1, TraversableNode(true, "k", parent)))
        // a checked exception leaves unchanged: the extensions check finds no provider class
        assertThrows(ClassNotFoundException::class.java) { task(8, ExtensionsLoader(ClassLoader.getPlatformClassLoader())) }
    }
}
