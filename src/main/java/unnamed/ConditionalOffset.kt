/*
 * Passes fling values through an OffsetController only while the mutable enabled flag is true;
 * otherwise both hooks report 0. onPreFling unpacks velocity, converts it with toPixels,
 * dispatches it to the controller state and repacks the converted consumed amount, all skipped
 * while that state is busy.
 */
package unnamed

class ConditionalOffset(
    private val controller: OffsetController,
    var enabled: Boolean,
) : OffsetModifier {

    override fun onPreFling(axis: Int, pre: Long, velocity: Long): Long {
        var packed = 0L
        if (enabled) {
            if (!controller.state.isBusy()) {
                val current = controller
                val delta = current.fromPacked(velocity)
                val adjusted = current.toPixels(delta)
                val consumed = current.state.dispatch(adjusted)
                val result = current.toPixels(consumed)
                packed = current.toPacked(result)
            }
        }
        return packed
    }

    override suspend fun onPreFlingSuspend(value: Long, packed: Long): FloatValue {
        var result = 0L
        if (enabled) {
            if (!controller.settled) {
                val current = controller
                val available = packed
                val consumed = current.animate(available)
                result = consumed.packed
            }
            // Runs even when the controller is settled, so packed is then combined with a result
            // of 0.
            result = FloatValue.combine(packed, result)
        }
        return FloatValue(result)
    }
}
