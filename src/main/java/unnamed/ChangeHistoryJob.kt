/*
 * Two suspend blocks act on ParamChangeHistoryViewModel. ChangeHistoryJob collects the
 * repository's change-history flow into a StateCollector. ChangeHistoryClearHistoryJob clears the
 * history through a Room write transaction on the repository's database, then sends an effect.
 * Both rethrow CancellationException so that coroutine cancellation still propagates. Any other
 * exception is logged and turned into an ErrorEffectLambda, with a different last argument for
 * each block.
 */
package unnamed

import android.util.Log

import androidx.room.util.performSuspending

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ChangeHistoryJob(
    val viewModel: ParamChangeHistoryViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            (viewModel.repository as ParamChangeHistoryRepositoryImpl).getChangeHistory()
                .collect(StateCollector(4, viewModel))
        } catch (e: CancellationException) {
            // Rethrown so that a cancelled collection ends the coroutine instead of being reported
            // as a load failure.
            throw e
        } catch (e: Exception) {
            Log.e("ParamChangeHistoryViewModel", "Failed to load change history", e)
            // Clears the loading flag so the UI does not stay in its loading state after a failed
            // load.
            viewModel.mutableUiState.update { state ->
                state.copy(isLoading = false)
            }
            viewModel.sendEffect(ErrorEffectLambda(e, viewModel, 0))
        }
    }
}

class ChangeHistoryClearHistoryJob(
    val viewModel: ParamChangeHistoryViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val database = (viewModel.repository as ParamChangeHistoryRepositoryImpl).dao.database
            // Writes inside a transaction (not read-only)
            performSuspending(database, false, true, RoomStatementLambda(11))
            // Reached only if the transaction returned without throwing, so the cleared effect is
            // never sent after a failure.
            viewModel.sendEffect(HistoryClearedLambda(viewModel, 0))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("ParamChangeHistoryViewModel", "Failed to clear change history", e)
            viewModel.sendEffect(ErrorEffectLambda(e, viewModel, 1))
        }
    }
}
