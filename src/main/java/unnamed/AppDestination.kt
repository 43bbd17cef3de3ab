/*
 * MainActivity maps the destination extra to a route through these exact names.
 */
package unnamed

/** The screens that a start intent's action can open, named as the app's routes. */
enum class AppDestination {
    BrowseParams,
    Favorites,
    Presets,
    ImportPresets,
    Search,
    ParamChangeHistory
}
