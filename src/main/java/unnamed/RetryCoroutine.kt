/*
 * Replays a change to one shell command against a Store. Kind 0 saves the request. Any other kind
 * removes it on the repository's dispatcher, then emits an effect and records lastRemoved.
 * runCatching swallows failures, including an id or count of zero or less, and leaves state
 * untouched.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class RetryCoroutine(
    private val kind: Int,
    private val store: Store,
    private val request: ShellCommand
) {

    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        when (kind) {
            0 -> retryDelay()
            else -> retryContext()
        }
    }

    private suspend fun retryDelay() {
        runCatching {
            val id = store.saver.save(request)
            require(id > 0)
        }.onSuccess {
            updateState {
                copy(items = withRequest(items, request))
            }

            store.lastRemoved = null
        }
    }

    private suspend fun retryContext() {
        runCatching {
            val repository = store.remover.repository
            val n = withContext(repository.dispatcher, RemoveTask(request, repository, null))
            require(n > 0)
        }.onSuccess {
            updateState {
                copy(items = withRetry(items, request))
            }

            store.setEffect(CommandEffect(request, 2))

            store.lastRemoved = request
        }
    }

    private fun updateState(transform: RetryState.() -> RetryState) {
        store.state.apply {
            var prev: RetryState
            do {
                // If another writer changes the state between this read and the set, the loop
                // reapplies the transform to the newer value.
                prev = value
            } while (!compareAndSet(prev, prev.transform()))
        }
    }
}
