package unnamed

/** Stand-in for Compose's Rect. */
data class RectBounds(val left: Float, val top: Float, val right: Float, val bottom: Float)
