/*
 * Plain value types for the change-history screen: a string lookup that its view model holds,
 * event and item wrappers, and data classes for a label, a message and an error.
 */
package unnamed

import androidx.lifecycle.ViewModel

/*
 * The change-history screen's values: its view model with the strings it shows, its events, and
 * the labels and messages it gives.
 */

/** Looks up a string resource. */
fun interface StringProvider {
    fun getString(resId: Int): String

    /**
     * Lets a provider be called like a function, as strings(id); it always delegates to getString.
     */
    operator fun invoke(resId: Int): String = getString(resId)
}

/** The change-history screen's view model: the strings it shows. */
open class HistoryViewModel(@JvmField val strings: StringProvider) : ViewModel()

/** An event of the change-history screen. */
interface HistoryEvent

/** A history item with its label. */
class HistoryItem(@JvmField val label: Any?)

/** An event about one history item. */
class HistoryItemEvent(@JvmField val item: HistoryItem) : HistoryEvent

/** The label of a history item. */
data class HistoryLabel(val label: String)

/** A message the history screen shows. */
data class HistoryMessage(val message: String)

/** An error the screen shows. */
data class ErrorMessage(val message: String)
