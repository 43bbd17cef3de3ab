/*
 * Maps the y half of packed fling velocities when axis is 1. onPreFling passes positive y to
 * mapper and onPostFling passes negative y, each packing 0f as x beside the mapped y. Both return
 * 0L for any other axis or sign, including a y of exactly 0f. onPostFlingSuspend maps the y of
 * every value through suspendMapper with no axis or sign check.
 */
package unnamed

class SuspendFloatMapper(
    private val mapper: FloatMapper,
    private val suspendMapper: SuspendMapper,
) : OffsetModifier {

    // Packed values hold x in the high 32 bits and y in the low 32 bits.
    override fun onPreFling(axis: Int, pre: Long, velocity: Long): Long {
        if (axis == 1) {
            val lowBits = velocity and 0xffffffffL
            val y = Float.fromBits(lowBits.toInt())
            if (y > 0f) {
                val mapped = mapper.map(y)
                val zero = 0f
                // The mask stops the sign extension of a negative mapped float's bits from filling
                // the x half.
                val packed = (zero.toRawBits().toLong() shl 32) or (mapped.toRawBits().toLong() and 0xffffffffL)
                return packed
            }
        }
        return 0L
    }

    override fun onPostFling(axis: Int, velocity: Long): Long {
        if (axis == 1) {
            val lowBits = velocity and 0xffffffffL
            val y = Float.fromBits(lowBits.toInt())
            if (y < 0f) {
                val mapped = mapper.map(y)
                val highBits = (0f.toRawBits().toLong() shl 32)
                val packed = highBits or (mapped.toRawBits().toLong() and 0xffffffffL)
                return packed
            }
        }
        return 0L
    }

    override suspend fun onPostFlingSuspend(value: Long): FloatValue {
        val y = FloatValue.floatOf(value)
        val mapped = suspendMapper.map(y)
        val packed = packFloats(0f, mapped)
        return FloatValue(packed)
    }
}
