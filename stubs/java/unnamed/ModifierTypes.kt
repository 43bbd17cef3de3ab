package unnamed

/*
 * Stand-ins for Compose types used here as types.
 */

/** Compose's interaction source. */
interface InteractionSource

/** Compose's indication. */
interface IndicationFactory

/** Compose's indication node factory: an indication the clickable and toggleable elements take as it is. */
interface IndicationNodeFactory : IndicationFactory

/** Compose's semantics role. */
class SemanticRole(val name: String) {
    override fun toString() = name
}

/** Compose's ToggleableState. */
enum class ToggleState { On, Off, Indeterminate }

/** AnchoredDraggable's state. */
class AnchorState
