/*
 * Keeps the edit screen's state in one MutableStateFlow. An init coroutine fills it by merging the
 * stored row with the live value, then adding the tasker flag and the documentation. Screen
 * actions update the state at once and do their stores in viewModelScope, so that work ends when
 * the view model is cleared. Results the screen handles only once travel over a buffered channel
 * exposed as events.
 */
package unnamed

import android.text.InputType
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The edit-parameter screen's view model under the names the Tasker and screen code give it. */
typealias ParamEditViewModel = EditParamViewModel

/**
 * The edit-parameter screen's view model: the parameter with its live value, applying a new value
 * (paramChange) and its Tasker list (setTaskerList), and the one-shot actions the screen shows.
 */
class EditParamViewModel(
    paramName: String,
    private val repository: KernelParamRepository,
    private val changes: ParamChangeRepository,
    private val committer: SysctlCommitter,
    private val preferences: PreferenceStore,
    val stringProvider: StringProvider,
    private val tasker: TaskerSupport? = null,
    private val docs: ContextHolder? = null,
) : ViewModel() {
    /**
     * Uses the same preference store as the view model, so every live read follows the same
     * use_busybox setting.
     */
    val getParamValueUseCase = GetParamValueUseCase(repository, preferences)

    /** Writes the value to the kernel as commit_mode says. */
    val applyCommandUseCase: suspend (ShellCommand) -> Unit = { committer.applyValue(it.toOutput()) }

    /** Keeps a stored parameter's value in its row of the parameter database, whether or not the screen holds its id. */
    val updateParamCacheUseCase: suspend (ShellCommand) -> Unit = { repository.saveParam(it.toOutput(), storeNew = false) }

    /** Reads the parameter's live value into the state. */
    val refreshParamsUseCase: suspend () -> Unit = {
        val param = _state.value.param
        getParamValueUseCase.read(param.name)?.let { live -> _state.update { it.copy(param = it.param.copy(value = live.value)) } }
    }

    /** Records an applied change: name, path, value before, value after. */
    val updateParamUseCase: suspend (String, String, String, String) -> Unit = { name, path, previous, new ->
        changes.addChange(ParamChange(0, name, path, previous, new, System.currentTimeMillis()))
    }

    val updater = ParamUpdater(repository)

    /**
     * Starts with only a name and a path; the path swaps each dot for a slash, so vm.swappiness
     * gives /proc/sys/vm/swappiness. Init fills in the rest.
     */
    @Suppress("PropertyName")
    val _state = MutableStateFlow(ParamEditState(ShellCommand(name = paramName, path = "/proc/sys/" + paramName.replace('.', '/'))))
    /**
     * stateFlow, uiState and _state are one flow; uiState only narrows its type to read-only.
     */
    val stateFlow: MutableStateFlow<ParamEditState>
        get() = _state
    val uiState: StateFlow<ParamEditState>
        get() = _state

    /** The value the last applied change replaced. */
    var previousValue: String? = null

    // one-shot: kept until the screen takes it, even when sent before it collects
    private val _events = Channel<Any>(Channel.BUFFERED)
    /**
     * receiveAsFlow gives each event to one collector only, so two collectors would split the
     * events between them.
     */
    val events: Flow<Any> = _events.receiveAsFlow()

    init {
        viewModelScope.launch {
            // The stored row is read first so that its id, favourite and tasker fields carry over;
            // with no row, stored is null.
            val stored = repository.getParams().find { it.name == paramName }
            val live = getParamValueUseCase.read(paramName)
            // The live value wins over the stored one: stored 60 and live 10 give 10. With no row
            // the live result alone is used, and with neither, param stays null.
            val param = (stored ?: live)?.let { ShellCommand.of(it).copy(value = live?.value ?: it.value) }
            // The input type is guessed only when a parameter was found, and from the merged
            // value.
            if (param != null) _state.update { it.copy(param = param, valueInputType = inputTypeOf(param.value)) }
            // A null tasker counts as unavailable.
            _state.update { it.copy(taskerAvailable = tasker?.isEnabled() == true) }
            // the parameter's own string, else its section of the group's raw documentation
            val described = docs?.let { holder ->
                suspendCoroutineUninterceptedOrReturn<Any?> { SysctlCoroutine(_state.value.param.toOutput(), holder, it, 3).invoke(this, it) }
            }
            // With no docs holder, described stays null, and so does documentation.
            _state.update { it.copy(documentation = described as ParamDocumentation?) }
        }
    }

    fun state(): Any = _state.value

    /** A number keyboard for a numeric value when guess_input_type is on, else a text one. */
    private fun inputTypeOf(value: String) =
        if (preferences.prefs.getBoolean("guess_input_type", true) && value.trim().split(Regex("\\s+")).all { it.toLongOrNull() != null }) {
            // Every whitespace-separated part must parse as a Long, so "4096 87380 6291456" and
            // "-1" both give a number keyboard.
            InputType.TYPE_CLASS_NUMBER
        } else {
            // Text also when guess_input_type is off, when any part is a word, or for an empty
            // value, whose only part is empty and does not parse.
            InputType.TYPE_CLASS_TEXT
        }

    fun emit(action: () -> Any) {
        // action runs first and its result is sent; trySend never suspends, so this can be called
        // from plain callbacks.
        _events.trySend(action())
    }

    fun dispatch(action: Any) {
        _events.trySend(action)
    }

    /** The applied action without the value it replaced. */
    fun paramAppliedAction() = ParamAppliedAction(null)

    /** Applies a new value to the parameter. */
    fun applyValue(newValue: String, onBootEnabled: Boolean = false) =
        paramChange(_state.value.param, newValue, onBootEnabled, viewModelScope)

    /** Opens the kernel's documentation of the parameter's group. */
    fun openDocumentation() = dispatch(OpenDocumentationAction("https://docs.kernel.org/admin-guide/sysctl/" + _state.value.param.name.substringBefore('.') + ".html"))

    /** Marks the parameter a favourite or not, and stores it. */
    fun setFavorite(favorite: Boolean) {
        // The state changes before the store finishes, so the toggle shows at once.
        val param = _state.value.param.copy(favorite = favorite)
        _state.update { it.copy(param = param) }
        viewModelScope.launch {
            // The id saveParam returns goes back into the state, so a parameter shown with id 0
            // carries its stored id in later saves.
            val id = repository.saveParam(param.toOutput()).toInt()
            _state.update { it.copy(param = it.param.copy(id = id)) }
        }
    }

    /** Puts the parameter in Tasker list [list], or takes it out. */
    fun setTaskerList(enabled: Boolean, list: Int) {
        // The work is done in TaskStatusUpdater, which gets this view model and the choice and is
        // launched in viewModelScope.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = TaskStatusUpdater(this, enabled, list, null) as suspend CoroutineScope.() -> Unit)
    }
}
