package unnamed

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper

/*
 * Stand-ins for Material3's colour tokens and helpers, and Material Components' themed context.
 */

/** Material3's colour-scheme token keys under their shrunk name. */
enum class ColorSchemeKeys { Primary, OnSurface, OnSurfaceVariant, SurfaceContainerHighest, Error }

/** A set of four colours: container, content, disabled container, disabled content. */
class ButtonColors(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long)

/** Material3's button-colour tokens, typography sizes, and the wide-layout query. */
object tf2 {
    @JvmField val ContainerColor: ColorSchemeKeys = ColorSchemeKeys.Primary
    @JvmField val DisabledContainerColor: ColorSchemeKeys = ColorSchemeKeys.OnSurface
    @JvmField val DisabledContainerOpacity: Float = 0.12f
    @JvmField val BodyFontSize: Any = 14f
    @JvmField val BodyLineHeight: Any = 20f

    /** Whether the screen is wide: the context's smallest width reaches 600 dp. */
    @JvmStatic
    fun isWide(composer: ComposerBase): Boolean =
        ((composer.consume(ComposeComposer.LocalContext) as Context).resources.configuration.smallestScreenWidthDp) >= 600
}

/** Two typography sizes. */
class TypographySizes(val first: Any, val second: Any)

/**
 * Compose's Color over a packed long (ARGB in the high 32 bits, as the platform's Color.pack of an
 * sRGB int): copy with alpha (b).
 */
object PackedColors {
    @JvmStatic
    fun copyWithAlpha(alpha: Float, color: Long): Long {
        val argb = (color ushr 32).toInt()
        val a = Math.round(alpha.coerceIn(0f, 1f) * 255)
        return ((a shl 24) or (argb and 0xffffff)).toLong() shl 32
    }

    fun alpha(color: Long): Float = ((color ushr 56) and 0xff) / 255f

    /** foreground drawn over background. */
    fun blend(foreground: Long, background: Long): Long {
        val fa = alpha(foreground)
        val fg = (foreground ushr 32).toInt()
        val bg = (background ushr 32).toInt()
        fun channel(shift: Int) = Math.round(((fg shr shift) and 0xff) * fa + ((bg shr shift) and 0xff) * (1 - fa))
        // The result is always opaque and the background's alpha is ignored, unlike Compose's
        // compositeOver, whose alpha is fa plus the background alpha times (1 - fa).
        val argb = (0xff shl 24) or (channel(16) shl 16) or (channel(8) shl 8) or channel(0)
        return argb.toLong() shl 32
    }

    /** The packed colour of an ARGB int. */
    @JvmStatic
    fun pack(argb: Int): Long = argb.toLong() shl 32
}

/** Material Components' ContextThemeWrapper: the overlay theme (a). */
class MaterialThemeWrapper(base: Context, @JvmField val a: Int) : ContextThemeWrapper(base, a)
