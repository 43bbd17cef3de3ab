package unnamed

/** Stand-in for Compose's Velocity: two floats packed in a long, x high and y low. */
class FloatValue(val packed: Long) {
    companion object {
        /** The y component. */
        fun floatOf(packed: Long): Float = Float.fromBits(packed.toInt())

        /** The first value less the second, component by component. */
        fun combine(first: Long, second: Long): Long = packFloats(
            Float.fromBits((first ushr 32).toInt()) - Float.fromBits((second ushr 32).toInt()),
            floatOf(first) - floatOf(second)
        )
    }
}

/** Stand-in for Compose's packFloats: x in the high 32 bits, y in the low 32 bits. */
fun packFloats(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
