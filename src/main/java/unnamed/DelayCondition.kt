/*
 * Reports whether count is positive, and suspends through DelayHelper.await without using count.
 */
package unnamed

class DelayCondition(private val count: Int) {

    fun isSatisfied(): Boolean = count > 0

    suspend fun awaitDelay() {
        DelayHelper.await()
    }
}
