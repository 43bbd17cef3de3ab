/*
 * Effect builders for the history screen, and a flow collector that either copies emitted rows
 * into the history view model's state or, in its screen form, reacts to permission, notification
 * and toast events. The kind picks the path: -1 selects the screen form, and any other kind
 * selects the row path. In the screen form, emit reads the five-element array by fixed positions,
 * so the constructor's argument order matters.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/*
 * The change-history screen's effects and its collector of the history's rows.
 */

/** The error effect of a failed load (kind 0) or clear (kind 1): the error's message. */
class ErrorEffectLambda(private val error: Exception, private val viewModel: ParamChangeHistoryViewModel, private val kind: Int) : () -> Any {
    /**
     * Builds the effect from the error alone, through MultiTask kind 0.
     */
    override fun invoke(): Any = MultiTask(0, error).create()
}

/** The effect of a cleared history: its message. */
class HistoryClearedLambda(private val viewModel: ParamChangeHistoryViewModel, private val kind: Int) : () -> Any {
    override fun invoke(): Any = MultiTask(20, viewModel).create()
}

/** The statement lambdas of the history DAO by kind on Room's connection (11 deletes every row). */
class RoomStatementLambda(private val kind: Int) : (androidx.sqlite.SQLiteConnection) -> Any? {
    /**
     * Wraps Room's connection in SqlConnection so that the MultiFunction1 of the same kind can run
     * its statements on it.
     */
    override fun invoke(connection: androidx.sqlite.SQLiteConnection): Any? = MultiFunction1(kind).invoke(SqlConnection(connection))
}

/**
 * Collects the history's rows into the history screen's state (kind 4), or, built with two
 * callbacks, a context and two states, a screen's updates: asking for the notification permission
 * calls the first callback unless the first state says it is granted; the notification state
 * turning on sets the second state and calls the second callback; a message shows as a toast.
 */
class StateCollector private constructor(private val kind: Int, private val viewModel: Any?, private val screen: Array<Any?>) : FlowCollector<Any?> {
    /**
     * The row-collecting form; its screen array stays empty and is never read.
     */
    constructor(kind: Int, viewModel: Any?) : this(kind, viewModel, emptyArray())

    /**
     * Kind -1 marks the screen form. emit reads indexes 0 to 4, which are the first callback, the
     * context, the second callback, the first state and the second state.
     */
    constructor(onFirst: Callback, context: Context, onSecond: Callback, firstState: MutableHolder, secondState: MutableHolder) :
        this(-1, null, arrayOf(onFirst, context, onSecond, firstState, secondState))

    override suspend fun emit(value: Any?) {
        if (kind == -1) {
            when (value) {
                // The first callback is skipped only when the first state holds true; false or
                // null both call it.
                NotificationPermissionRequest.INSTANCE -> if ((screen[3] as MutableHolder).value != true) (screen[0] as Callback).create()
                // The second state is set before the second callback runs, so the callback already
                // sees it as on.
                NotificationsEnabled.INSTANCE -> {
                    (screen[4] as MutableHolder).value = true
                    (screen[2] as Callback).create()
                }
                is ToastEvent -> Toast.makeText(screen[1] as Context, value.message, Toast.LENGTH_SHORT).show()
            }
            // Values that are none of these three are ignored, and the row path below is never
            // reached in this form.
            return
        }
        // A single update replaces the rows and clears isLoading, so every emission, even an empty
        // list, ends loading.
        @Suppress("UNCHECKED_CAST")
        (viewModel as ParamChangeHistoryViewModel).mutableUiState.update { it.copy(changes = value as List<ParamChange>, isLoading = false) }
    }
}
