package unnamed

import kotlinx.coroutines.CoroutineScope

/*
 * Stand-ins for the pair of children SysctlCoroutine's case 2 launches for one owner and input
 * (their library is not known): each child asks the owner to run its variant on the input.
 */

fun interface LaunchOwner {
    suspend fun launched(input: LaunchInput, variant: Int)
}

open class LaunchInput

class LaunchBlock(private val owner: LaunchOwner, private val input: LaunchInput, completion: kotlin.coroutines.Continuation<*>?, private val variant: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = owner.launched(input, variant)
}
