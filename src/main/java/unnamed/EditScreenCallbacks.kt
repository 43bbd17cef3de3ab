/*
 * Turns presses, toggles and choices on the edit screen into state writes and view model calls.
 * Each class is a small Action0 or Action1 holding its targets, and variant matters only where the
 * code reads it. Choosing a list takes two steps: TaskerSelectCallbacks opens the list dialog,
 * then IndexedCallbacks records the chosen list and passes it to setTaskerList.
 */
package unnamed

import android.content.ClipData
import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.Toast

/*
 * The edit screen's callbacks: each runs what a press, a toggle or a choice on the screen asks.
 */

/** The value's edit button: starts editing, or applies the edited value and stops. */
class ApplyValueLambda(
    private val onApplyValue: Action1,
    private val view: View,
    private val editing: MutableValue,
    private val editedValue: MutableValue,
    private val variant: Int,
) : Action0 {
    override fun invoke(): Any? {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        // Reads editing before flipping it: a press while editing applies the buffered value, and
        // a press while viewing only opens the field.
        if (editing.getValue() as Boolean) onApplyValue(editedValue.getValue())
        // editing must hold a Boolean, or the cast throws.
        editing.setValue(!(editing.getValue() as Boolean))
        return Unit
    }
}

/** A long press on the parameter's name: copies the name under the label and says so. */
class CopyParamLambda(
    private val label: String,
    private val param: KernelParam,
    private val scope: CoroutineScopeRef?,
    private val context: Context,
    private val copiedText: String,
    private val clipboard: ClipboardAccess,
    private val variant: Int,
) : Action0 {
    override fun invoke(): Any? {
        // The clip's text is only the name; the label describes the clip and is not pasted.
        clipboard.setPrimaryClip(ClipData.newPlainText(label, param.name))
        Toast.makeText(context, copiedText, Toast.LENGTH_SHORT).show()
        return Unit
    }
}

/** A toast of the text (variant 1: the hint to long-press). */
class ToastLambda(private val variant: Int, private val context: Context, private val text: String) : Action0 {
    override fun invoke(): Any? {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        return Unit
    }
}

/** A toggle with haptic feedback before its callback (variant 2 Tasker, 3 favourite). */
class HapticToggleLambda(private val view: View, private val callback: Action1, private val variant: Int) : Action1 {
    override fun invoke(checked: Any?): Any? {
        // The tick plays before the callback, and the callback's own result is returned.
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
        return callback(checked)
    }
}

/** The documentation's button: the view model opens it (variants 0 and 1 alike). */
class ViewModelCallbacks(private val viewModel: ParamViewModel, private val variant: Int) : Action0 {
    override fun invoke(): Any? = viewModel.openDocumentation()
}

/** Variants 0 and 2 apply a new value; 1 and 3 set the favourite flag. */
class ViewModelValueCallbacks(private val viewModel: ParamViewModel, private val variant: Int) : Action1 {
    /**
     * variant % 2 picks the call: variant 3 gives 1, so setFavorite. The value must be a String
     * for variants 0 and 2 and a Boolean for 1 and 3.
     */
    override fun invoke(value: Any?): Any? = if (variant % 2 == 0) viewModel.applyValue(value as String) else viewModel.setFavorite(value as Boolean)
}

/** The Tasker toggle: on opens the list dialog, off takes the parameter out of Tasker. */
class TaskerSelectCallbacks(
    private val viewModel: ParamViewModel,
    private val showListDialog: MutableValue,
    private val selectedList: MutableIntValue,
    private val variant: Int,
) : Action1 {
    override fun invoke(checked: Any?): Any? {
        // Turning on only opens the dialog, and the list is set later when one is chosen; turning
        // off clears with list 0.
        if (checked as Boolean) showListDialog.setValue(true) else viewModel.setTaskerList(false, 0)
        return Unit
    }
}

/** A Tasker list chosen in the dialog (variant 9): kept, and given to the view model. */
class IndexedCallbacks(private val variant: Int, private val viewModel: ParamViewModel, private val selectedList: MutableIntValue) : Action1 {
    override fun invoke(index: Any?): Any? {
        // selectedList keeps the choice for the screen, then setTaskerList enables that list.
        selectedList.setIntValue(index as Int)
        viewModel.setTaskerList(true, index)
        return Unit
    }
}

/** The name of a Tasker list by its number. */
class TaskerListLookup(private val variant: Int, private val lists: List<String>) : Action1 {
    /**
     * getOrNull gives null for an index outside the list, for example list 5 when there are three
     * names.
     */
    override fun invoke(index: Any?): Any? = lists.getOrNull(index as Int)
}

/** The initial states of the edit screen's dialogs: 15 and 18 closed, 16 no message, 17 list 0. */
class SaveableInitLambdas(private val variant: Int) : Action0 {
    /**
     * Each dialog state starts in its own cell; variants other than 16 and 17 start false.
     */
    override fun invoke(): Any? = StateCell(
        when (variant) {
            16 -> ""
            17 -> 0
            else -> false
        }
    )
}

/** Closes what the state shows (5 the message dialog, 6 the list dialog, 7 editing). */
class StateSetterLambdas(private val state: MutableValue, private val variant: Int) : Action0 {
    override fun invoke(): Any? {
        // Writes false for every variant.
        state.setValue(false)
        return Unit
    }
}

/** Keeps a typed value in the state (variant 6: the edit buffer). */
class StateValueSetters(private val state: MutableValue, private val variant: Int) : Action1 {
    override fun invoke(value: Any?): Any? {
        // Stores the value as given, with no trimming or check.
        state.setValue(value)
        return Unit
    }
}
