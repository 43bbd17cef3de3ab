package unnamed

import android.content.res.FontScaleConverter

/** Stand-in for Compose's linear font-scale converter: sp times the font scale. */
data class FontScaleLinear(val fontScale: Float) : FontScaleConverter {
    override fun convertSpToDp(sp: Float) = sp * fontScale

    override fun convertDpToSp(dp: Float) = dp / fontScale
}
