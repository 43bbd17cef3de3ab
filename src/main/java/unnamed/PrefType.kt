/*
 * A settings entry's type selects which control renders it.
 */
package unnamed

/** The control that shows a settings entry. */
enum class PrefType {
    Switch,
    Text,
    Slider,
    List
}
