package unnamed

/** Stand-in for a pull-to-refresh's pull: takes the pull and gives what it consumed. */
fun interface FloatMapper {
    fun map(value: Float): Float
}
