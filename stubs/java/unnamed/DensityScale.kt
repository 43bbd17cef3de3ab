package unnamed

import android.content.res.FontScaleConverter

/** Stand-in for Compose's Density with a font-scale converter: sp to dp goes through the converter. */
data class DensityScale(val density: Float, val fontScale: Float, val converter: FontScaleConverter)
