/*
 * Builds the edit screen's composable pieces and the effects that tie it to the view model.
 * Content classes emit UiNode values to the composer from a state or value they hold. The two
 * effects are suspend bodies run as two-argument functions, and the restart classes call a
 * UiHelpers2 composable again with the same arguments. ParamEventsEffect turns the view model's
 * events into a snackbar, a dialog or an opened page, and it keeps collecting until its coroutine
 * is cancelled.
 */
package unnamed

import android.content.Context
import com.androidvip.sysctlgui.R
import kotlin.coroutines.Continuation

/*
 * The edit screen's composable contents, effects and restarts.
 */

/** Contents showing a state: 1 the edit button's word, 2 the message dialog's confirm button, 3 the dialog's message. */
class StateContentLambdas(private val state: MutableValue, private val variant: Int) : TernaryCallback, (Any?, Any?) -> Any? {
    /**
     * The first argument is dropped; the second and third become composer and changed.
     */
    override fun apply(first: Any?, second: Any?, third: Any?): Any? = invoke(second, third)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val d = composer as ComposeComposer
        when (variant) {
            // The word names what a press will do: apply while editing (state true), edit
            // otherwise.
            1 -> d.emit(UiNode("Icon", ResourceStrings.get(if (state.getValue() as Boolean) R.string.apply else R.string.edit, d), true, null))
            // The OK button closes the dialog by writing false to the state this variant holds.
            2 -> d.emit(UiNode("Button", ResourceStrings.get(android.R.string.ok, d), true, NoArgFunction { state.setValue(false) }))
            else -> d.emit(UiNode("Text", state.getValue() as String, true, null))
        }
        return Unit
    }
}

/** A text's content (variant 2: the documentation's text with its links). */
class TextContentLambdas(private val variant: Int, private val text: AnnotatedText) : (Any?, Any?) -> Any? {
    /**
     * The text's links go in the node's last field, beside the plain text.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as ComposeComposer).emit(UiNode("Text", text.text, true, text.links))
        return Unit
    }
}

/** The documentation's content: the documentation, or the words saying there is none. */
class DocumentationContentLambdas(private val variant: Int, private val documentation: ParamDocumentation?, private val onOpen: Action0) : TernaryCallback {
    override fun apply(scope: Any?, hasDocumentation: Any?, composer: Any?): Any? {
        val d = composer as ComposeComposer
        // hasDocumentation decides, not documentation itself, so it must be true only when
        // documentation is non-null, or !! throws.
        if (hasDocumentation as Boolean) {
            UiHelpers2.KernelParamRow(documentation!!, onOpen, d, 0)
        } else {
            d.emit(UiNode("Text", ResourceStrings.get(R.string.no_documentation, d), true, null))
        }
        return Unit
    }
}

/** The value's content: the value, or a text field with the edited value. */
class EditableValueContent(private val inputType: Int, private val editedValue: String, private val onValueChange: Action1, private val value: String) :
    TernaryCallback {
    override fun apply(scope: Any?, editing: Any?, composer: Any?): Any? {
        val d = composer as ComposeComposer
        // editing picks the node: a text field holding the buffer with onValueChange, or the plain
        // value.
        if (editing as Boolean) {
            d.emit(UiNode("TextField", editedValue, true, onValueChange))
        } else {
            d.emit(UiNode("Text", value, true, null))
        }
        return Unit
    }
}

/** The Tasker list label of a Tasker parameter. */
class TaskerLabelLambda(private val listLabel: Action1, private val param: KernelParam, private val onTaskerToggle: Action1, private val variant: Int) :
    TernaryCallback {
    /**
     * listLabel gets the parameter's taskerList number; the text is null when the lookup finds no
     * name.
     */
    override fun apply(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as ComposeComposer).emit(UiNode("Text", listLabel(param.taskerList) as String?, true, null))
        return Unit
    }
}

/** Sets the app bar's title when the screen starts. */
class SetTitleEffect(private val appBar: AppBarViewModel?, private val title: String, completion: Continuation<*>?, private val variant: Int) : Action2 {
    /**
     * With no app bar the body does nothing.
     */
    private val body: suspend (Any?) -> Unit = { appBar?.setTitle(title) }

    /**
     * A one-argument suspend lambda can be called as a two-argument function whose second argument
     * is the continuation. This runs the body under the caller's continuation and returns its
     * result or the suspension marker.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}

/**
 * The edit screen's effects of the view model's events: an applied value shows a snackbar whose
 * undo applies the value it replaced; an error shows the message dialog; documentation opens.
 */
class ParamEventsEffect(
    private val viewModel: ParamViewModel,
    private val onFinished: Action0,
    private val context: Context,
    private val showSnackbar: Action3,
    private val appliedText: String,
    private val undoText: String,
    private val dialogMessage: MutableValue,
    private val showMessageDialog: MutableValue,
    completion: Continuation<*>?,
) : Action2 {
    /**
     * collect does not return while the events flow stays open, so this effect runs until its
     * coroutine is cancelled.
     */
    private val body: suspend (Any?) -> Unit = {
        viewModel.events.collect { event ->
            when (event) {
                is ParamAppliedAction -> showSnackbar(appliedText, if (event.previousValue != null) undoText else null, {
                    // The undo label appears only with a previous value, and undo applies that
                    // value: changing 60 to 10 offers undo back to 60.
                    event.previousValue?.let { viewModel.applyValue(it) }
                })
                is ErrorMessageAction -> {
                    // The message is set before the dialog opens, so the dialog shows this message
                    // and not the previous one.
                    dialogMessage.setValue(event.message)
                    showMessageDialog.setValue(true)
                }
                is UiAction -> {
                    // Every UiAction, whatever its kind, shows the same tasker_list_error string.
                    dialogMessage.setValue(context.getString(R.string.tasker_list_error))
                    showMessageDialog.setValue(true)
                }
                is OpenDocumentationAction -> openUrl(context, event.url)
            }
        }
    }

    /**
     * Same continuation call as SetTitleEffect.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}

/** Restarts of the edit screen's composables: each runs its composable again. */
class ViewModelScreenRestartLambda(
    private val viewModel: ParamViewModel?, private val appBar: AppBarViewModel?, private val onFinished: Action0,
    private val showSnackbar: Action3, private val changed: Int, private val variant: Int,
) : (Any?, Any?) -> Any? {
    /**
     * changed or 1 sets the lowest bit of the flags passed on, so 6 becomes 7; force is not read.
     */
    override fun invoke(composer: Any?, force: Any?): Any? =
        UiHelpers2.EditParamsScreen(viewModel, appBar, onFinished, showSnackbar, composer as UiComposer, changed or 1)
}

/**
 * Restarts KernelParamsScreen with the state and all five callbacks it was given.
 */
class ScreenRestartLambda(
    private val state: ParamScreenState, private val onDocumentationClick: Action0, private val onApplyValue: Action1,
    private val onFavoriteToggle: Action1, private val onTaskerToggle: Action1, private val taskerListLabel: Action1,
    private val changed: Int, private val variant: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? = UiHelpers2.KernelParamsScreen(
        state, onDocumentationClick, onApplyValue, onFavoriteToggle, onTaskerToggle, taskerListLabel, composer as UiComposer, changed or 1
    )
}

/**
 * Restarts ParamValueSection; defaults passes through unchanged, and only changed gets its low
 * bit.
 */
class ParamValueRestartLambda(
    private val modifier: UiModifier?, private val param: KernelParam, private val inputType: Int, private val onApplyValue: Action1,
    private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? =
        UiHelpers2.ParamValueSection(modifier, param, inputType, onApplyValue, composer as UiComposer, changed or 1, defaults)
}

/**
 * Restarts EditableValue with the editing flag and both values it held.
 */
class EditableValueRestartLambda(
    private val modifier: UiModifier, private val editing: Boolean, private val value: String, private val editedValue: String,
    private val inputType: Int, private val onValueChange: Action1, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? =
        UiHelpers2.EditableValue(modifier, editing, value, editedValue, inputType, onValueChange, composer as UiComposer, changed or 1)
}

/**
 * Restarts DocumentationSection; documentation may be null here.
 */
class DocumentationRestartLambda(
    private val modifier: UiModifier?, private val documentation: ParamDocumentation?, private val onOpen: Action0,
    private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? =
        UiHelpers2.DocumentationSection(modifier, documentation, onOpen, composer as UiComposer, changed or 1, defaults)
}

/**
 * Restarts KernelParamRow, whose documentation is non-null.
 */
class RowRestartLambda(private val documentation: ParamDocumentation, private val onOpen: Action0, private val changed: Int, private val variant: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? = UiHelpers2.KernelParamRow(documentation, onOpen, composer as UiComposer, changed or 1)
}
