package unnamed

/**
 * Stand-in for Compose's NestedScrollConnection under the names the files give its hooks: each
 * consumes nothing unless an implementer says otherwise.
 */
interface OffsetModifier {
    fun onPreFling(axis: Int, pre: Long, velocity: Long): Long = 0L

    fun onPostFling(axis: Int, velocity: Long): Long = 0L

    suspend fun onPostFlingSuspend(value: Long): FloatValue = FloatValue(0L)

    suspend fun onPreFlingSuspend(value: Long, packed: Long): FloatValue = FloatValue(0L)
}
