package unnamed

/** Stand-in for Compose's WhitePoint: CIE xy chromaticity coordinates. */
data class Chromaticity(val x: Float, val y: Float)
