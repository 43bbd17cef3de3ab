/*
 * Exposes a read-only ready flag that starts true, so anything waiting on it proceeds at once.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The splash screen's state: the start checks wait until [ready] is true. */
class StartViewModel : ViewModel() {
    val ready: StateFlow<Boolean> = MutableStateFlow(true)
}
