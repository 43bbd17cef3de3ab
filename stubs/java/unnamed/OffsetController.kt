package unnamed

/**
 * Stand-in for Compose's scrolling logic on one axis: the scrollable state, the axis value of a
 * packed offset, the direction (a reversed layout scrolls the other way) and the fling, which
 * takes the velocity and gives back what it did not use. settled is true while a fling runs.
 */
class OffsetController(
    val state: State,
    private val vertical: Boolean,
    private val reversed: Boolean,
    private val fling: suspend (Float) -> Float,
) {
    var settled = false

    fun fromPacked(packed: Long): Float = Float.fromBits((if (vertical) packed else packed ushr 32).toInt())

    fun toPixels(value: Float): Float = if (reversed) -value else value

    fun toPacked(value: Float): Long = if (vertical) packFloats(0f, value) else packFloats(value, 0f)

    suspend fun animate(velocity: Long): FloatValue {
        settled = true
        try {
            return FloatValue(toPacked(fling(fromPacked(velocity))))
        } finally {
            settled = false
        }
    }

    /** A scroll position between 0 and max; a scroll in progress makes it busy. */
    class State(var position: Float, private val max: Float) {
        var scrolling = false

        fun isBusy(): Boolean = scrolling

        /** Moves by delta as far as the bounds allow and gives the part it used. */
        fun dispatch(delta: Float): Float {
            val target = (position + delta).coerceIn(0f, max)
            val used = target - position
            position = target
            return used
        }
    }
}
