package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/*
 * The change-history screen's effects and its collector of the history's rows.
 */

/** The error effect of a failed load (kind 0) or clear (kind 1): the error's message. */
class ErrorEffectLambda(private val error: Exception, private val viewModel: ParamChangeHistoryViewModel, private val kind: Int) : () -> Any {
    override fun invoke(): Any = MultiTask(0, error).create()
}

/** The effect of a cleared history: its message. */
class HistoryClearedLambda(private val viewModel: ParamChangeHistoryViewModel, private val kind: Int) : () -> Any {
    override fun invoke(): Any = MultiTask(20, viewModel).create()
}

/** The statement lambdas of the history DAO by kind on Room's connection (11 deletes every row). */
class RoomStatementLambda(private val kind: Int) : (androidx.sqlite.SQLiteConnection) -> Any? {
    override fun invoke(connection: androidx.sqlite.SQLiteConnection): Any? = MultiFunction1(kind).invoke(SqlConnection(connection))
}

/** Collects the history's rows into the history screen's state (kind 4). */
class StateCollector(private val kind: Int, private val viewModel: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (viewModel as ParamChangeHistoryViewModel).mutableUiState.update { it.copy(changes = value as List<ParamChange>, isLoading = false) }
    }
}
