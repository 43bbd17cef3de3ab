/*
 * Keeps the favourite parameters in uiState, reread from the repository by refresh and after every
 * favourite change. removeFavorite saves the parameter with favorite false, reloads, then emits
 * the original on events; undoRemove saves it with favorite true and reloads. openParam passes a
 * pressed card on through opened and never touches the repository.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The favourites screen's view model: loads the favourite parameters from the repository; a
 * removed favourite is announced on [events] so the screen can offer to undo it, and a pressed
 * one on [opened].
 */
class ViewState(private val repository: KernelParamRepository) : ViewModel() {
    private val _uiState = MutableStateFlow(ViewStateValue())
    val uiState: StateFlow<ViewStateValue> = _uiState

    /**
     * Has no replay, so with no subscriber an emission is lost; a slow subscriber gets one
     * buffered value before emit suspends.
     */
    private val _events = MutableSharedFlow<ShellOutput>(extraBufferCapacity = 1)
    val events: SharedFlow<ShellOutput> = _events

    /** Reads the favourites; the screen does it each time it is shown. */
    fun refresh() {
        viewModelScope.launch { load() }
    }

    private suspend fun load() {
        _uiState.value = ViewStateValue(repository.getParams().filter { it.favorite }, isLoading = false)
    }

    private val _opened = MutableSharedFlow<ShellOutput>(extraBufferCapacity = 1)

    /** The parameters whose card was pressed, for the screen to open. */
    val opened: SharedFlow<ShellOutput> = _opened

    fun openParam(param: ShellOutput) {
        // tryEmit never suspends; with the buffer full it returns false and this press is not
        // delivered.
        _opened.tryEmit(param)
    }

    /** Takes the parameter out of the favourites and announces it. */
    fun removeFavorite(param: ShellOutput) {
        viewModelScope.launch {
            repository.saveParam(param.copy(favorite = false))
            load()
            // Emits after load, so the list already lacks the parameter when the screen offers
            // undo.
            _events.emit(param)
        }
    }

    /** Puts a removed favourite back. */
    fun undoRemove(param: ShellOutput) {
        viewModelScope.launch {
            repository.saveParam(param.copy(favorite = true))
            load()
        }
    }
}
