/*
 * Small checks on helpers that each do one thing: enabling through a supplier, visibility from a
 * boolean, the names of a metric's gauges, a factory, and an operation failure's message. Every
 * test builds its own objects. Robolectric supplies the context that the View needs.
 */
package unnamed

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SmallHelpersTest {
    @Test
    fun enabledIsSetOnlyWhenOffAndTheSupplierSaysSo() {
        val set = mutableListOf<Boolean>()
        var asked = 0
        val supplier = object : Callback {
            override fun create(): Any = true.also { asked++ }
        }
        // Only one of the two calls consults the supplier, as the count of 1 shows. The setter
        // receives true and then false.
        EnabledUpdater(supplier, false).invoke(BooleanSetter { set += it })
        EnabledUpdater(supplier, true).invoke(BooleanSetter { set += it })
        assertEquals(listOf(true, false), set)
        assertEquals(1, asked)
    }

    @Test
    fun visibilityFollowsTheBooleanAndIsPassedOn() {
        val view = View(RuntimeEnvironment.getApplication())
        val seen = mutableListOf<Any?>()
        val callback = ViewVisibilityCallback(view, UnaryCallback { seen += it }, 0)
        // false hides the view with GONE, not INVISIBLE, and each value is then passed unchanged
        // to the inner callback, in call order.
        callback.invoke(false)
        assertEquals(View.GONE, view.visibility)
        callback.invoke(true)
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals(listOf<Any?>(false, true), seen)
    }

    @Test
    fun aMetricHasACurrentAndAMaximumGauge() {
        val metric = NamedMetric("heap")
        // The maximum gauge is named after the metric with " maximum" appended, and toString gives
        // the bare name.
        assertEquals("heap", metric.current.name)
        assertEquals("heap maximum", metric.maximum.name)
        assertEquals("heap", metric.toString())
    }

    @Test
    fun theFactoryBuildsANewImplEachTime() {
        val first = ObjectFactory.FACTORY.create()
        assertTrue(first is Impl)
        // Each create returns a distinct Impl, not a shared instance.
        assertNotSame(first, ObjectFactory.FACTORY.create())
    }

    @Test
    fun aFailedOpDescribesItsInputsUnderItsNumber() {
        val cause = IllegalStateException("x")
        val left = OperationInput()
        // The message numbers the op and prints each input through its toString, with null for an
        // absent one. The cause is kept as given.
        val failure = OpExecutionException(left, null, null, 3, cause)
        assertEquals(
            "Failed to execute op number 3:\nLeft input: $left\nRight input: null\nOp context: null",
            failure.message
        )
        assertEquals(cause, failure.cause)
    }
}
