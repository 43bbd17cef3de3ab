/*
 * Keeps the app bar title in a state flow that starts empty. Screens call setTitle, and the bar
 * collects title.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The app-wide view model: the title the shown screen gives the app bar. */
class MainViewModel : ViewModel() {
    /**
     * Exposed only through the read-only title, so only setTitle can change it.
     */
    private val _title = MutableStateFlow("")
    val title: StateFlow<String> = _title

    fun setTitle(title: String) {
        _title.value = title
    }
}
