/*
 * Builds a new 48-size modifier from the empty modifier on every call.
 */
package unnamed

/** The modifiers the edit screen's buttons share. */
object ModifierPresets {
    @JvmStatic
    fun iconButtonModifier(): UiModifier = EmptyModifier.INSTANCE.with("size(48.0)")
}
