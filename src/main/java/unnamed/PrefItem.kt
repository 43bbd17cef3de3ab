package unnamed

import androidx.annotation.DrawableRes

/** One entry of the settings screen; [options] are a list's choices or a slider's steps. */
data class PrefItem(
    val key: String,
    val value: Any,
    val title: String,
    val summary: String? = null,
    val type: PrefType,
    val category: String,
    @JvmField val enabled: Boolean = true,
    val options: List<Any> = emptyList(),
    @DrawableRes val drawableRes: Int? = null
)
