/*
 * Checks that ConsumingFrameLayout reports one ACTION_DOWN event at (1, 1) as handled, both
 * through touch dispatch and as a generic motion event.
 */
package unnamed

import android.view.MotionEvent
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InputBlockingTest {
    @Test
    fun layoutConsumesTouchAndGenericMotion() {
        val layout = ConsumingFrameLayout(RuntimeEnvironment.getApplication())
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0)
        assertTrue(layout.dispatchTouchEvent(down))
        assertTrue(layout.onGenericMotionEvent(down))
    }
}
