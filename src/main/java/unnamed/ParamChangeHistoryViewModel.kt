/*
 * The change-history view model starts its load job as soon as it is created, and launches a clear
 * job when asked. Effects are queued in a buffered channel that the screen reads through effects.
 * Its state starts as loading with no changes until the load job fills it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** What the change-history screen shows: the changes, and whether they are loading. */
data class HistoryUiState(val changes: List<ParamChange> = emptyList(), val isLoading: Boolean = true)

/** The change-history screen's view model: streams the history, clears it, and sends one-shot effects. */
class ParamChangeHistoryViewModel(val repository: Any, strings: StringProvider) : HistoryViewModel(strings) {
    /**
     * Starts with no changes and isLoading set to true.
     */
    val mutableUiState = MutableStateFlow(HistoryUiState())

    // one-shot: kept until the screen takes it, even when sent before it collects
    private val _effects = Channel<Any>(Channel.BUFFERED)
    val effects: Flow<Any> = _effects.receiveAsFlow()

    init {
        // Launched in init, so loading begins the moment the view model exists and stops when its
        // scope is cleared.
        viewModelScope.launch(block = ChangeHistoryJob(this))
    }

    fun clearHistory() {
        viewModelScope.launch(block = ChangeHistoryClearHistoryJob(this))
    }

    fun sendEffect(effect: () -> Any) {
        // effect() is called at send time, so the value is built here. If the buffer is full, the
        // value is dropped.
        _effects.trySend(effect())
    }
}
