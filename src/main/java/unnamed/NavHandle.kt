/*
 * Keeps the route stack in the list it was given, so removals are seen by anything else holding
 * that list.
 */
package unnamed

/** The app's navigation: the routes from the start screen to the one shown. */
class NavHandle(private val routes: MutableList<String>) {
    /** Goes back one screen, unless the start screen is shown. */
    fun navigateUp(): Boolean {
        // With one route or none, nothing is removed and the result is false.
        if (routes.size < 2) return false
        routes.removeAt(routes.lastIndex)
        return true
    }
}
