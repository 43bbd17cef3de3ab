/*
 * Checks a nested-scroll connection wrapped around an offset controller, a pull mapper built from
 * two suspending lambdas, a delayed spec and a float easing, the paused-set operation, and CSS
 * attribute selectors, each through small fixed inputs. Each test builds its own objects, so
 * nothing is shared between tests. Inside the first test the order of steps matters, because every
 * call moves the same state and the later assertions depend on where the earlier ones left it.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** Nested scroll, animation specs, the paused-set operation and CSS attribute selectors. */
class ScrollSpecsSelectorsTest {
    @Test
    fun scrollConnectionConsumesScrollAndFlingOnlyWhileEnabled() = runBlocking {
        // The state starts at 90 against a limit of 100, so the 30 asked for next can only move it
        // 10 before it reaches the end.
        val state = OffsetController.State(90f, 100f)
        // The lambda stands for the fling: it receives the velocity and returns what is left over.
        // With 40 in, 40 / 4 = 10 is left, so 40 - 10 = 30 comes back as consumed.
        val controller = OffsetController(state, vertical = true, reversed = false) { velocity -> velocity / 4 }
        val connection = ConditionalOffset(controller, true)
        // only the 10 left before the end is used
        assertEquals(packFloats(0f, 10f), connection.onPreFling(1, 0L, packFloats(0f, 30f)))
        assertEquals(100f, state.position)
        // While scrolling is true the connection takes nothing, even though there is room to move
        // back. The flag is cleared afterwards so that the later steps see a plain state.
        state.scrolling = true
        assertEquals(0L, connection.onPreFling(1, 0L, packFloats(0f, -30f)))
        state.scrolling = false

        // the fling leaves a quarter: the rest is reported consumed
        assertEquals(packFloats(0f, 30f), connection.onPreFlingSuspend(0L, packFloats(0f, 40f)).packed)
        // Once the controller is settled, the whole 40 is reported as consumed instead of the 30
        // the fling left.
        controller.settled = true
        assertEquals(packFloats(0f, 40f), connection.onPreFlingSuspend(0L, packFloats(0f, 40f)).packed)
        // With the connection disabled, both the plain and the suspending pre-fling report 0,
        // whatever the state holds.
        connection.enabled = false
        assertEquals(0L, connection.onPreFling(1, 0L, packFloats(0f, -30f)))
        assertEquals(0L, connection.onPreFlingSuspend(0L, packFloats(0f, 40f)).packed)
    }

    @Test
    fun pullToRefreshConsumesVerticalPullAndReleaseVelocity() = runBlocking {
        val pull = SuspendFloatMapper({ it / 2 }, { it * 2 })
        assertEquals(1084227584L, pull.onPreFling(1, 0L, 1092616192L))
        // Changing only the first argument, or only the value, turns the mapped result into 0, so
        // just one source and one kind of value are taken before a fling.
        assertEquals(0L, pull.onPreFling(2, 0L, 1092616192L))
        assertEquals(0L, pull.onPreFling(1, 0L, 3240099840L))
        // The post-fling path maps the value that the pre-fling path refused and refuses the value
        // it mapped.
        assertEquals(3231711232L, pull.onPostFling(1, 3240099840L))
        assertEquals(0L, pull.onPostFling(1, 1092616192L))
        assertEquals(1090519040L, pull.onPostFlingSuspend(packFloats(3f, 4f)).packed)
    }

    @Test
    fun snapSpecHoldsTheStartUntilItsDelayAndFloatSpecEndsAtItsEndValue() {
        val start = AnimationVector(0f)
        val target = AnimationVector(1f)
        val velocity = AnimationVector(5f)
        // The 3 given here matches the 3_000_000 boundary checked below, at one million for each
        // unit. assertSame demands back the very vector instances passed in, not equal copies.
        val snap = DelayedSpec(3)
        assertSame(start, snap.f(2_999_999L, start, target, velocity))
        assertSame(target, snap.f(3_000_000L, start, target, velocity))
        assertSame(velocity, snap.d(0L, start, target, velocity))
        assertEquals(listOf(3, 0), listOf(snap.c(), snap.e()))

        val linear = object : FloatEasing {
            override fun getValueFromNanos(j: Long, f: Float, f2: Float, f3: Float) = f + (f2 - f) * j / 1000f
            override fun getVelocity(j: Long, startValue: Float, endValue: Float, velocity: Float) = velocity
            override fun getDurationNanos(startValue: Float, endValue: Float, velocity: Float) = 1000L
        }
        // The duration is fixed at 1000, and at j = 1000 the value is f + (f2 - f), which is f2.
        // For example 0 + (10 - 0) × 1000 / 1000 = 10, the end value that valueAt must return.
        assertEquals(10f, linear.valueAt(0f, 10f, 0f))
        // Converting with null wraps this same easing object in a VectorConverterImpl, keeping the
        // identical instance in spec.
        assertSame(linear, (linear.convertToVector(null) as VectorConverterImpl).spec)
    }

    @Test
    fun pausedSetIsRecordedUnderItsScopeOnlyWhenOneIsPending() {
        val tracker = RememberTracker()
        val scope = ScopeKey()
        // Without a pending set the operation records nothing, and pausedMap stays null rather
        // than becoming an empty map.
        SelectionNode.INSTANCE.process(OperationArgs(scope), null, null, tracker, null)
        assertNull(tracker.pausedMap)
        tracker.pending = mutableSetOf<Any>("remembered")
        SelectionNode.INSTANCE.process(OperationArgs(scope), null, null, tracker, null)
        // The pending set is stored under the scope key as a TrackedSet. The single event refers
        // to that same object and uses slot -1.
        val paused = tracker.pausedMap!![scope] as TrackedSet
        assertEquals(setOf("remembered"), paused.values)
        val event = tracker.events.single() as TrackEvent
        assertSame(paused, event.set)
        assertEquals(-1, event.slot)
    }

    @Test
    fun attributeSelectorsMatchAndRefuseAsWritten() {
        val link = Element().attr("href", "Http://x.org/a.PDF")
        // The name is trimmed and lowercased, and the value loses its quotes and its case, as
        // toString shows. The last argument picks the operator: 0 is equals, 1 is substring, 2 is
        // ends-with, 3 is not-equal and 4 is starts-with.
        val prefix = AttributeSelector(" Href ", "'HTTP'", 4)
        assertEquals("[href^=http]", prefix.toString())
        // Cost depends on the operator: 3 for not-equal, 4 for prefix and 6 for substring.
        assertEquals(4, prefix.cost())
        assertTrue(prefix.matches(link, link))
        // The second argument is the element whose attribute is read, and an element without href
        // never matches a prefix.
        assertFalse(prefix.matches(link, Element()))
        val exact = AttributeSelector("href", "http://x.org/a.pdf", 0)
        // The stored value differs in case from the selector, so the exact comparison ignores
        // case.
        assertTrue(exact.matches(link, link))
        // A leading space in the stored value is not trimmed before comparing, so exact equality
        // fails.
        assertFalse(exact.matches(link, Element().attr("href", " http://x.org/a.pdf")))
        assertTrue(AttributeSelector("href", "x.org", 1).matches(link, link))
        assertEquals(6, AttributeSelector("href", "x.org", 1).cost())
        assertTrue(AttributeSelector("href", ".pdf", 2).matches(link, link))
        assertEquals("[href$=.pdf]", AttributeSelector("href", ".pdf", 2).toString())
        val notEqual = AttributeSelector("href", "y", 3)
        // Not-equal matches an element that lacks the attribute altogether, and refuses one whose
        // value equals it when case is ignored.
        assertTrue(notEqual.matches(link, Element()))
        assertFalse(AttributeSelector("href", "http://x.org/a.pdf", 3).matches(link, link))
        assertEquals(listOf(3, "[href!=y]"), listOf(notEqual.cost(), notEqual.toString()))

        // A blank name fails when the selector is built, and so does a value that is nothing but a
        // quote, with the message checked below.
        assertThrows(IllegalArgumentException::class.java) { AttributeSelector("", "v", 0) }
        val error = assertThrows(IllegalArgumentException::class.java) { AttributeSelector("k", "'", 0) }
        assertEquals("Quoted value must have content", error.message)
    }
}
