package unnamed

/** A snackbar a screen asks its host to show: the text, the action's label and what it does. */
data class SnackbarMessage(val text: String, val actionLabel: String?, val onAction: () -> Unit)
