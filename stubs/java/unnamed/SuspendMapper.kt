package unnamed

/** Stand-in for a pull-to-refresh's release: takes the fling velocity and gives what it consumed. */
fun interface SuspendMapper {
    suspend fun map(value: Float): Float
}
