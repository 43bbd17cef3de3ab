package unnamed

/** Stand-in for a unit of work run in a coroutine; its caller hands it in. */
interface TaskSource {
    suspend fun run()
}
