package unnamed

import android.content.res.FontScaleConverter

/** Stand-in for Compose's font-scale converter lookup: hands on to the platform's, null for a linear scale. */
object FontScaleConverterFactory {
    @JvmStatic
    fun forScale(fontScale: Float): FontScaleConverter? = android.content.res.FontScaleConverterFactory.forScale(fontScale)
}
