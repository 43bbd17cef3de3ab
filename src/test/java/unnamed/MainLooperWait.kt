/*
 * Polls at most 500 times with a 10 ms sleep between tries, draining the main looper before each
 * check, then throws.
 */
package unnamed

import org.robolectric.shadows.ShadowLooper

/** Runs the main looper until the condition holds (work done on IO posts back to it), failing after about five seconds. */
fun awaitMainUntil(condition: () -> Boolean) {
    repeat(500) {
        ShadowLooper.idleMainLooper()
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}
