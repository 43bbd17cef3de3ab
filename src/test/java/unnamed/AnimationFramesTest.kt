/*
 * Checks FrameTimeUpdater against a TransitionTimeline over three frames. Kind 0 records the first
 * frame time, and later kind 1 frames advance the animations by the scaled delta and drop the
 * finished ones. The observer marks an animation finished once its fraction reaches 1.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class AnimationFramesTest {
    @Test
    fun framesAdvanceTheAnimationsByTheScaledDeltaAndDropTheFinishedOnes() {
        val timeline = TransitionTimeline().apply { durationScale = 2.0; currentState = "open" }
        val short = TransitionAnimation(4_000_000)
        val long = TransitionAnimation(100_000_000)
        timeline.animations.add(short)
        timeline.animations.add(long)
        // the transition keeps the animations that have not reached their end
        timeline.observer = ChangeObserver {
            for (i in 0 until timeline.animations.size) {
                val animation = timeline.animations.content[i] as TransitionAnimation
                animation.finished = animation.fraction >= 1f
            }
        }
        val seeking = TransitionAnimation(16_000_000)
        timeline.seekingAnimation = seeking

        FrameTimeUpdater(timeline, 0).invoke(1_000_000_000L)
        assertEquals(1_000_000_000L, timeline.lastFrameTime)

        // 16 ms since the first frame, divided by durationScale 2, gives 8 ms of play time. The 4
        // ms animation passes its end and is dropped, long moves to index 0, and the seeking
        // animation's 8 of 16 ms gives fraction 0.5.
        FrameTimeUpdater(timeline, 1).invoke(1_016_000_000L)
        assertEquals(8_000_000L, long.playTime)
        assertEquals(1, timeline.animations.size)
        assertSame(long, timeline.animations.content[0])
        assertNull(timeline.animations.content[1])
        assertEquals("open", seeking.initialState)
        assertEquals(0.5f, timeline.fraction)

        // By the third frame the seeking animation has ended and is cleared, and updates matches
        // the two kind 1 frames.
        FrameTimeUpdater(timeline, 1).invoke(1_032_000_000L)
        assertNull(timeline.seekingAnimation)
        assertEquals(2, timeline.updates)
    }
}
