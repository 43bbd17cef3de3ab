/*
 * Robolectric tests that pin MaterialHelpers to exact inputs and outputs. They cover how packed
 * hit results compare, which points a rectangle contains, how offsets and floats are rounded or
 * clamped, and how closeFinally reports a failing close. They also check which indices the
 * styled-attribute tables expose, what the modifier builders and the Canvas composable produce,
 * and when the hover emitter sends an enter and its matching exit. Each test builds its inputs
 * directly and checks results by value or by identity. The hover test starts its collector before
 * any emission so that it sees every event.
 */
package unnamed

import android.util.Xml
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.Closeable
import java.io.IOException

/** Hit-test ordering, small math and IO helpers, attribute tables, modifiers, Canvas and the hover emitter. */
@RunWith(RobolectricTestRunner::class)
class MaterialHelpersTest {
    /**
     * Packs a hit the way compareDistances reads it: the float's raw bits go in the upper 32 bits
     * and the flags in the lower 32. For example, hit(1f, 0) is 0x3F800000 shifted left by 32.
     */
    private fun hit(distance: Float, flags: Long) = (distance.toRawBits().toLong() shl 32) or flags

    @Test
    fun hitTestOrderingAndBoundsAsTraced() {
        // With flags 1 against flags 0, the flagged hit ranks first even though its distance is
        // larger. With equal flags, the smaller distance ranks first.
        assertEquals(-1, MaterialHelpers.compareDistances(hit(1.5f, 1), hit(0.5f, 0)))
        assertEquals(-1, MaterialHelpers.compareDistances(hit(1f, 0), hit(2f, 0)))
        assertEquals(-1, MaterialHelpers.compareDistances(hit(5f, 2), hit(1f, 0)))
        assertEquals(1, MaterialHelpers.compareDistances(hit(-1f, 2), hit(-2f, 0)))
        // A NaN distance compares as equal rather than ordering either way.
        assertEquals(0, MaterialHelpers.compareDistances(hit(Float.NaN, 0), hit(1f, 0)))

        val rect = RectBounds(0f, 0f, 10f, 10f)
        // The right edge x = 10 counts as inside, so the test is inclusive. A NaN coordinate fails
        // every comparison and is outside.
        assertTrue(MaterialHelpers.containsPoint(rect, 10f, 5f))
        assertFalse(MaterialHelpers.containsPoint(rect, 10.5f, 5f))
        assertFalse(MaterialHelpers.containsPoint(rect, Float.NaN, 5f))

        // Expected results for bounds 2 and 10: the flag moves 5 from 3 to 5 and 9 to 7, while 1
        // gives 1 and 12 gives the upper bound 10.
        assertEquals(listOf(3, 5, 7, 1, 10), listOf(
            MaterialHelpers.resolveOffset(5, 2, 10, false), MaterialHelpers.resolveOffset(5, 2, 10, true),
            MaterialHelpers.resolveOffset(9, 2, 10, true), MaterialHelpers.resolveOffset(1, 2, 10, false),
            MaterialHelpers.resolveOffset(12, 2, 10, false)))
        // Bounds given in reverse (10, then 2) do not throw: they give -8 without the flag and 0
        // with it.
        assertEquals(-8, MaterialHelpers.resolveOffset(5, 10, 2, false))
        assertEquals(0, MaterialHelpers.resolveOffset(5, 10, 2, true))

        // Ties round toward positive infinity, so 2.5 becomes 3 and -2.5 becomes -2, as Math.round
        // does.
        assertEquals(listOf(3, -2), listOf(MaterialHelpers.roundToInt(2.5f), MaterialHelpers.roundToInt(-2.5f)))
        // A double beyond the Long range saturates to Long.MAX_VALUE instead of overflowing.
        assertEquals(Long.MAX_VALUE, MaterialHelpers.roundToLong(1e300))
        assertEquals("Cannot round NaN value.", assertThrows(IllegalArgumentException::class.java) { MaterialHelpers.roundToInt(Float.NaN) }.message)
    }

    @Test
    fun closeFinallyAddsTheCloseFailureToTheCause() {
        // Every call to close on this Closeable throws.
        val failing = Closeable { throw IOException("close") }
        // A null closeable with no cause does nothing and throws nothing.
        MaterialHelpers.closeFinally(null, null)
        // With no pending cause, the close failure itself propagates.
        assertEquals("close", assertThrows(IOException::class.java) { MaterialHelpers.closeFinally(failing, null) }.message)
        val cause = IllegalStateException("cause")
        // With a pending cause, the close failure is attached to it as suppressed and not thrown.
        MaterialHelpers.closeFinally(failing, cause)
        assertEquals("close", cause.suppressed.single().message)
    }

    @Test
    fun attributeTablesReadStyledAnimatorsAndInterpolators() {
        val context = RuntimeEnvironment.getApplication()
        // skipToStartTag leaves the parser on the root element, so asAttributeSet reads that
        // element's attributes.
        val animator = context.resources.getAnimation(android.R.animator.fade_in).apply { InternalHelpers.skipToStartTag(this) }
        val animatorValues = context.obtainStyledAttributes(Xml.asAttributeSet(animator), MaterialHelpers.ANIMATOR_ATTRS)
        // Against the fade-in animator, index 1 of ANIMATOR_ATTRS holds a positive integer, and
        // indices 5 and 6 hold the floats 0 and 1.
        assertTrue(animatorValues.getInt(1, -1) > 0)
        assertEquals(0f, animatorValues.getFloat(5, -1f))
        assertEquals(1f, animatorValues.getFloat(6, -1f))
        // The TypedArray is recycled before the next obtainStyledAttributes call.
        animatorValues.recycle()
        val path = context.resources.getXml(android.R.interpolator.fast_out_slow_in).apply { InternalHelpers.skipToStartTag(this) }
        val pathValues = context.obtainStyledAttributes(Xml.asAttributeSet(path), MaterialHelpers.PATH_INTERPOLATOR_ATTRS)
        // The four PATH_INTERPOLATOR_ATTRS slots come back in index order as the curve's
        // control-point values.
        assertEquals(listOf(0.4f, 0f, 0.2f, 1f), (0..3).map { pathValues.getFloat(it, -1f) })
        pathValues.recycle()
        // An activity-animation attribute resolves to a resource, while an unrelated attribute
        // such as textSize gives -1.
        assertTrue(MaterialHelpers.getActivityAnimationResource(context, android.R.attr.activityOpenEnterAnimation) != -1)
        assertEquals(-1, MaterialHelpers.getActivityAnimationResource(context, android.R.attr.textSize))
    }

    @Test
    fun modifiersAndCanvasRecordWhatTheComposerShows() {
        // When the first flag is false, the builder returns the empty companion modifier itself,
        // adding nothing.
        assertSame(ModifierCompanion.INSTANCE, MaterialHelpers.stylusHandwriting(false, true) {})
        // With both flags set, the hover icon is chained before the handwriting modifier; without
        // the second flag, only handwriting is added.
        assertEquals("stylusHoverIcon(handwriting).stylusHandwriting", MaterialHelpers.stylusHandwriting(true, true) {}.toString())
        assertEquals("stylusHandwriting", MaterialHelpers.stylusHandwriting(true, false) {}.toString())
        assertEquals("toggleable(value=true, enabled=false)", MaterialHelpers.toggleable(true, null, false, null) {}.toString())
        // With no indication, triStateToggleable builds a TriStateToggleElement directly, and the
        // element keeps the state.
        val triState = MaterialHelpers.triStateToggleable(ToggleState.Indeterminate, null, true, null) {} as TriStateToggleElement
        assertEquals(ToggleState.Indeterminate, triState.state)
        // a node factory goes into the element; another indication takes the composed form
        val node = object : IndicationNodeFactory {}
        assertSame(node, (MaterialHelpers.triStateToggleable(ToggleState.On, node, true, null) {} as TriStateToggleElement).indication)
        assertTrue(MaterialHelpers.triStateToggleable(ToggleState.On, object : IndicationFactory {}, true, null) {}.toString().startsWith("composed("))
        assertTrue(MaterialHelpers.anchors(AnchorState()) { _, _ -> null } is AnchorsElement<*>)

        val composer = ComposeComposer(emptyMap())
        val modifier = EmptyModifier.INSTANCE.with("size(48)") as Modifier
        // Canvas emits a Spacer whose modifier is the caller's modifier followed by drawBehind.
        MaterialHelpers.Canvas(modifier, {}, composer, 0)
        assertEquals("Spacer(size(48).drawBehind)", composer.output.single().toString())
        // The recorded restart lambda is replayed after startPass. Because single() still holds
        // afterward, the replay emits the same one Spacer again.
        val restart = composer.restartScopes.single().updateBlock as RestartLambda
        composer.startPass()
        restart.invoke(composer, 0)
        assertEquals("Spacer(size(48).drawBehind)", composer.output.single().toString())
    }

    @Test
    fun hoverEmitterEmitsEnterOnceAndExitForIt() = runBlocking {
        val target = EventTarget()
        val emitted = mutableListOf<Any>()
        // The UNDISPATCHED start runs the collector up to its first suspension immediately, so it
        // is subscribed before any run call emits.
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { target.interactions.collect { emitted += it } }
        val node = Repository(target, this)
        fun run(kind: Int) = RepositoryCoroutine(node, null, kind).invoke(this, null)
        // Kind 1 with nothing pending emits nothing; kind 0 then creates the enter and keeps it
        // pending.
        run(1)
        run(0)
        val enter = node.pending!!
        // A second kind 0 reuses the pending enter instead of emitting another.
        run(0)
        assertSame(enter, node.pending)
        // Kind 1 emits the exit for the pending enter and clears it, so the final kind 1 emits
        // nothing.
        run(1)
        assertNull(node.pending)
        run(1)
        // The yields let the collector drain both emissions before the count is checked.
        repeat(3) { yield() }
        assertEquals(2, emitted.size)
        assertSame(enter, emitted[0])
        assertSame(enter, (emitted[1] as WrappedCollector).enter)
        collector.cancel()
    }
}
