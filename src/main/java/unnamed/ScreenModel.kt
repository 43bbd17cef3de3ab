/*
 * Pairs a screen's entry list with its own update store, and each ScreenModel creates a fresh
 * ScreenStore.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** A screen of entries, each under its category, and the store of the one-shot updates its effect collector takes. */
class ScreenModel(val items: List<PrefItem>) {
    val store = ScreenStore()
}

/** A screen's one-shot updates (UiEvent values), in the order they were sent. */
class ScreenStore {
    /**
     * Up to 16 updates queue for a slow collector before emit suspends.
     */
    val updates = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}
