package unnamed

/*
 * Stand-ins for Compose foundation's modifier elements, written as text in a modifier chain.
 */

/** The pointer icon shown while a stylus hovers. */
data class StylusHoverIconElement(val icon: StylusPointerIcon) : Modifier {
    override fun toString() = "stylusHoverIcon($icon)"
}

/** Starts handwriting once a stylus drag passes the slop. */
data class StylusHandwritingElement(val onHandwritingSlopExceeded: () -> Unit) : Modifier {
    override fun toString() = "stylusHandwriting"
}

/** Modifier.toggleable. */
data class ToggleElement(
    val value: Boolean,
    val interactionSource: InteractionSource?,
    val enabled: Boolean,
    val role: SemanticRole?,
    val onValueChange: (Boolean) -> Unit,
) : Modifier {
    override fun toString() = "toggleable(value=$value, enabled=$enabled)"
}

/** Modifier.triStateToggleable. */
data class TriStateToggleElement(
    val state: ToggleState,
    val interactionSource: InteractionSource?,
    val indication: IndicationFactory?,
    val enabled: Boolean,
    val role: SemanticRole?,
    val onClick: () -> Unit,
) : Modifier {
    override fun toString() = "triStateToggleable(state=$state, enabled=$enabled)"
}

/** The composed form of triStateToggleable for an indication that is no node factory. */
data class IndicationToggleFactory(
    val indication: IndicationFactory,
    val state: ToggleState,
    val enabled: Boolean,
    val role: SemanticRole?,
    val onClick: () -> Unit,
)

/** AnchoredDraggable's anchors: calculation gives the anchors from the size and constraints. */
data class AnchorsElement<T>(val state: AnchorState, val calculation: Function2<Any?, Any?, Any?>) : Modifier {
    override fun toString() = "anchors"
}
