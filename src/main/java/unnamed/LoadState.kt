/*
 * A screen is either still loading or done; there is no separate failure state.
 */
package unnamed

/** Whether a screen's content is still loading or has loaded. */
enum class LoadState {
    Loading,
    Success
}
