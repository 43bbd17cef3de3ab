/*
 * Gathers top-level helpers used across the app: colour constants and conversions from CIE
 * lightness or 8-bit channels, Material colour aliases, button colours cached on a ColorScheme,
 * Compose functions for an animated content container and the favourites screen, Room/SQLite
 * helpers, and small collection, bitmap, flow and text utilities. The Compose functions pass
 * packed change flags down their call chain, favoritesScreen to favoritesList and animatedContent
 * to renderAnimatedTabs, with three bits per argument. Each of them registers a restart lambda
 * with its own arguments when it closes its restart group. The database helpers work on a
 * RoomDatabaseBase: resolveCoroutineContext feeds fetchWithRetry, and queryWithCursorCopy and
 * dropSyncTriggers close their cursors on both the success and the failure path. Outside the
 * composer, the only mutable state is the ButtonColors cache in ColorScheme.a0, which
 * defaultButtonColors fills on its first call for each scheme.
 */
@file:JvmName("UiHelpers")

package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import androidx.lifecycle.ViewModel
import androidx.sqlite.db.SupportSQLiteQuery
import com.androidvip.sysctlgui.R
import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder
import java.util.Arrays
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

/**
 * A 3×3 matrix stored as three rows; it and xyzFromLmsMatrix multiply to about the identity, for
 * example first row by first column gives 0.7472 + 0.2520 + 0.0008 ≈ 1.0, so an entry changed in
 * one needs the matching change in the other.
 */
@JvmField
val lmsFromXyzMatrix = arrayOf(
    floatArrayOf(0.401288f, 0.650173f, -0.051461f),
    floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
    floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
)

@JvmField
val xyzFromLmsMatrix = arrayOf(
    floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
    floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
    floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
)

/**
 * XYZ of the reference white, scaled so that Y is 100; labToArgb multiplies its relative x, y and
 * z by these three entries in order.
 */
@JvmField
val whitePointD65 = floatArrayOf(95.047f, 100.0f, 108.883f)

/**
 * The rows sum to about 0.9505, 1.0 and 1.0888, which is whitePointD65 divided by 100, so a linear
 * input of (1, 1, 1) lands on that white; the middle row 0.2126 + 0.7152 + 0.0722 is exactly 1.
 */
@JvmField
val xyzFromSrgbMatrix = arrayOf(
    floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
    floatArrayOf(0.2126f, 0.7152f, 0.0722f),
    floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
)

/**
 * Eight holders, each built from a fixed integer, false and a lambda object from ComposableBodies,
 * ItemSpacingLambda or ContentLambdas.
 */
@JvmField
val defaultFontFamily = LambdaHolder(778411102, false, ComposableBodies(16))
@JvmField
val fontFamilyMedium = LambdaHolder(-1603175177, false, ItemSpacingLambda(8))
@JvmField
val fontFamilyBold = LambdaHolder(-331840004, false, ItemSpacingLambda(9))
@JvmField
val fontFamilyLight = LambdaHolder(-743108580, false, ContentLambdas(1))
@JvmField
val fontFamilyItalic = LambdaHolder(71711794, false, ItemSpacingLambda(10))
@JvmField
val fontFamilyCondensed = LambdaHolder(2010630684, false, ComposableBodies(17))
@JvmField
val fontFamilySemiBold = LambdaHolder(-832685896, false, ComposableBodies(18))
/**
 * favoritesList passes this holder to v63.animatedVisibility as the content shown while its
 * loading flag z is true.
 */
@JvmField
val favouritesLoadingContent = LambdaHolder(18486388, false, ComposableBodies(7))

/**
 * Only five ColorSchemeKeys are read in this chain: OnSurfaceVariant, Primary,
 * SurfaceContainerHighest and OnSurface here, and Error further down; every later colour val is an
 * alias for one of them.
 */
@JvmField
val onSurfaceVariantColor = ColorSchemeKeys.OnSurfaceVariant
@JvmField
val primaryColor = ColorSchemeKeys.Primary
@JvmField
val surfaceContainerHighestColor = ColorSchemeKeys.SurfaceContainerHighest
@JvmField
val onSurfaceColor = ColorSchemeKeys.OnSurface
/**
 * mediumAlpha, lowAlpha, highAlpha, hoverAlpha and pressedAlpha below are all assigned from this
 * one through the chain, so each of them is 0.38.
 */
const val disabledAlpha = 0.38f
/**
 * Each alias is assigned from a val declared above it. disabled, medium, low, high, hover and
 * secondary content colours, tertiaryColor and inverseColor all resolve to OnSurface.
 */
@JvmField
val disabledContentColor = onSurfaceColor
@JvmField
val mediumAlpha = disabledAlpha
@JvmField
val mediumContentColor = disabledContentColor
@JvmField
val lowAlpha = mediumAlpha
@JvmField
val lowContentColor = mediumContentColor
@JvmField
val highAlpha = lowAlpha
@JvmField
val highContentColor = lowContentColor
@JvmField
val hoverAlpha = highAlpha
@JvmField
val hoverContentColor = highContentColor
@JvmField
val pressedAlpha = hoverAlpha
/**
 * errorContentColor, tertiaryContentColor, surfaceVariantColor and outlineColor all resolve to
 * Error.
 */
@JvmField
val errorColor = ColorSchemeKeys.Error
@JvmField
val errorContentColor = errorColor
@JvmField
val secondaryContentColor = hoverContentColor
@JvmField
val tertiaryContentColor = errorContentColor
/**
 * surfaceColor resolves to OnSurfaceVariant, and so do backgroundColor, cardColor, dividerColor,
 * scrimColor, shadowColor, labelColor, placeholderColor, iconColor, textColor and hintColor.
 */
@JvmField
val surfaceColor = onSurfaceVariantColor
@JvmField
val surfaceVariantColor = tertiaryContentColor
@JvmField
val outlineColor = surfaceVariantColor
/**
 * secondaryColor and accentColor both resolve to Primary.
 */
@JvmField
val secondaryColor = primaryColor
@JvmField
val tertiaryColor = secondaryContentColor
@JvmField
val accentColor = secondaryColor
@JvmField
val backgroundColor = surfaceColor
@JvmField
val cardColor = backgroundColor
@JvmField
val dividerColor = cardColor
@JvmField
val inverseColor = tertiaryColor
@JvmField
val scrimColor = dividerColor
@JvmField
val shadowColor = scrimColor
@JvmField
val labelColor = shadowColor
@JvmField
val placeholderColor = labelColor
@JvmField
val iconColor = placeholderColor
@JvmField
val textColor = iconColor
@JvmField
val hintColor = textColor

/**
 * When u.p() is true, the context element f wins, then u.b if a is set, else u.a.g. Otherwise
 * u.a.g is combined with f, or with the empty context when f is null.
 */
suspend fun resolveCoroutineContext(
    u: RoomDatabaseBase,
    a: Boolean,
): CoroutineContext {
    // The TransactionElement stored under key TransactionElement.g is read from the caller's
    // coroutine context; f is null both when there is no such element and when its f field is
    // null.
    val b = coroutineContext[TransactionElement.g] as TransactionElement?
    val f = b?.f

    if (u.p()) {
        return if (f != null) {
            // CoroutineContext.plus lets the right-hand side win for a shared key, so an element
            // in f replaces the element of the same key in u.a.g.
            u.a.g + f
        } else if (a) {
            u.b
        } else {
            u.a.g
        }
    }

    // A missing f leaves u.a.g as it is, because adding EmptyCoroutineContext adds nothing.
    return u.a.g + (f ?: EmptyCoroutineContext)
}

/**
 * The powers of ten from 10^0 to 10^9, ten entries; 10^9 is the largest power of ten below
 * Int.MAX_VALUE (2147483647).
 */
@JvmField
val sizeSteps =
    intArrayOf(1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000)

/**
 * wrapWithThemeOverlay reads index 0 (android:theme) first and falls back to index 1 only when
 * index 0 resolves to 0.
 */
@JvmField
val themeAttrs = intArrayOf(android.R.attr.theme, R.attr.theme)

/**
 * The one attribute is read at index 0 by wrapWithThemeOverlay; when it resolves to 0 the context
 * is returned without a wrapper.
 */
@JvmField
val overlayAttrs = intArrayOf(R.attr.materialThemeOverlay)

/**
 * emptyStackTrace and noStackTrace are two separate zero-length instances; with no elements they
 * have nothing to change, so one instance can go to any number of callers.
 */
@JvmField
val emptyStackTrace = arrayOf<StackTraceElement>()

@JvmField
val sharedHolder = h63()

/**
 * Five HTML element names, all lower case.
 */
@JvmField
val formSubmitTags = arrayOf("input", "keygen", "object", "select", "textarea")

@JvmField
val noStackTrace = arrayOf<StackTraceElement>()

/**
 * Returns the ButtonColors cached in a.a0 when there is one; otherwise it builds them from tf2
 * tokens and stores them on the scheme. Later calls with the same ColorScheme instance skip the
 * lookups, so a token change made after the first call does not reach that instance.
 */
fun defaultButtonColors(a: ColorScheme): ButtonColors {
    a.a0?.let { return it }

    // r is the container token; the container colour d and its content colour a1 both come from
    // it.
    val r = tf2.ContainerColor
    val d = ColorSchemeLookups.fromToken(a, r)
    val a1 = ColorSchemeLookups.contentColorFor(a, ColorSchemeLookups.fromToken(a, r))
    val d1 = ColorSchemeLookups.fromToken(a, tf2.DisabledContainerColor)
    // Disabled container: the container colour at tf2.DisabledContainerOpacity alpha, composited
    // over the full container colour by v63.compositeOver.
    val l = v63.compositeOver(PackedColors.copyWithAlpha(tf2.DisabledContainerOpacity, d1), ColorSchemeLookups.fromToken(a, r))
    // Disabled content: the enabled content colour at alpha 0.38, the same value as disabledAlpha.
    val b = PackedColors.copyWithAlpha(0.38f, ColorSchemeLookups.contentColorFor(a, ColorSchemeLookups.fromToken(a, r)))

    // The arguments go in the order container, content, disabled container, disabled content;
    // buttonColors reads them back as fields a, b, c and d.
    return ButtonColors(d, a1, l, b).also { a.a0 = it }
}

/**
 * An empty list gives -1, so a loop from 0 to lastIndex() runs zero times.
 */
fun <T> List<T>.lastIndex(): Int {
    return size - 1
}

fun getParcelableCompat(
    s: String,
    bundle: Bundle
): Any? {
    // From API 34 the lookup goes through ParcelableLookup.getParcelable. Earlier versions return
    // the value only if it is a RequestedParcelable, else null.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        return ParcelableLookup.getParcelable(s, bundle)
    }
    val parcelable = bundle.getParcelable<Parcelable>(s)
    // Class.isInstance(null) is false, so a missing key and a value of some other type both give
    // null.
    return if (RequestedParcelable::class.java.isInstance(parcelable)) parcelable else null
}

/**
 * Takes f as CIE lightness L* and builds X, Y and Z as one shared fraction of the D65 white, so
 * the result is always a neutral grey.
 */
fun labToArgb(f: Float): Int {
    // As ARGB ints, -16777216 is 0xFF000000 and -1 is 0xFFFFFFFF: lightness below 1 clamps to
    // opaque black and lightness above 99 to opaque white.
    if (f < 1.0f) return -16777216
    if (f > 99.0f) return -1

    // Example: f = 50 gives n = 66/116 ≈ 0.5690 and n³ ≈ 0.1842.
    val n = (f + 16.0f) / 116.0f

    // Above 8 the cube form is used; at 8 or below the linear segment L/903.2963 applies, so f = 5
    // gives y ≈ 0.005535.
    val y = if (f > 8.0f) n * n * n else f / 903.2963f

    // x, y and z all come from the same n, so the colour passed to XyzColors.xyzToColor has X:Y:Z
    // equal to the white point.
    val cube = n * n * n
    val aboveEpsilon = cube > 0.008856452f
    // At f = 5, n = 21/116 ≈ 0.1810 and n³ ≈ 0.00593 is below the threshold, so x = (116n −
    // 16)/903.2963 = 5/903.2963, the same as y.
    val x = if (aboveEpsilon) cube else (n * 116.0f - 16.0f) / 903.2963f
    val z = if (aboveEpsilon) cube else (n * 116.0f - 16.0f) / 903.2963f

    // For f = 50 the XYZ passed on is about (17.51, 18.42, 20.06).
    return XyzColors.xyzToColor(
        x * whitePointD65[0],
        y * whitePointD65[1],
        z * whitePointD65[2]
    )
}

/**
 * Maps an 8-bit sRGB channel to linear light on a 0 to 100 scale. Inputs outside 0 to 255 are not
 * clamped.
 */
fun channelToLinearLuminance(i: Int): Float {
    val f = i.toFloat() / 255.0f
    // Example: i = 10 gives f ≈ 0.0392, which is below 0.04045, so m ≈ 0.00304 and the result is
    // 0.30. i = 128 gives f ≈ 0.5020 and ((f + 0.055)/1.055)^2.4 ≈ 0.2159, so the result is 21.59.
    val m = if (f <= 0.04045f) f / 12.92f else Math.pow(((f + 0.055f) / 1.055f).toDouble(), 2.4000000953674316)
        .toFloat()
    return m * 100.0f
}

fun <T> singletonListOf(element: T): List<T> {
    // Collections.singletonList is immutable: add, remove and set throw
    // UnsupportedOperationException.
    return java.util.Collections.singletonList(element)
}

fun <T> listOfNonEmpty(vararg elements: T): List<T> {
    // Arrays.asList gives a fixed-size list over the array, so set works while add and remove
    // throw; with no elements the result is emptyList().
    return if (elements.size > 0) Arrays.asList(*elements) else emptyList()
}

/**
 * Returns i itself, without opening a group, when every element passes g8.NotComposed. Otherwise
 * it folds the chain inside a replace group, starting from EmptyModifier, and ComposedMaterializer
 * builds each element, so the result depends on the current composition.
 */
fun composedModifier(d: ComposerBase, i: ComposeModifier): ComposeModifier {
    if (i.all(g8.NotComposed)) {
        return i
    }
    d.startReplaceGroup(1219399079)
    val i1 = i.fold(ComposedMaterializer(4, d), EmptyModifier.INSTANCE) as ComposeModifier
    // startReplaceGroup and endGroup must stay paired on this path; the early return above opens
    // no group.
    d.endGroup(false)
    return i1
}

/**
 * Always wraps composedModifier in a group of its own, so the caller sees one group whichever path
 * composedModifier takes; the node-building code below calls it before writing a node's modifier.
 */
fun composedModifierNoKey(d: ComposerBase, i: ComposeModifier): ComposeModifier {
    d.startReplaceGroup(439770924)
    val i1 = composedModifier(d, i)
    d.endGroup(false)
    return i1
}

/**
 * Turns each ActionParameterPair into a Pair keyed by ActionParameterKey.G that holds the pair's
 * a. It then copies the pairs into a LinkedHashMap and wraps that in MutableActionParameters.
 */
fun mapOfPairs(vararg pairs: ActionParameterPair): MutableActionParameters {
    val list = ArrayList<Pair<Any?, Any?>>(pairs.size)
    for (g in pairs) {
        val f = ActionParameterKey.G
        list.add(Pair(f, g.a))
    }
    val mapped = list.toTypedArray()
    val copied = Arrays.copyOf(mapped, mapped.size)
    // The map keeps insertion order and is pre-sized from copied.size through
    // MapBuilders.mapCapacity.
    val map = LinkedHashMap<Any?, Any?>(MapBuilders.mapCapacity(copied.size))
    MapBuilders.putAll(map, copied)
    return MutableActionParameters(map)
}

/**
 * With no elements it returns a fresh empty ArrayList; otherwise the ArrayList is filled from the
 * ArrayAsCollection wrapper and can grow.
 */
fun <T> arrayListOf(vararg elements: T): ArrayList<T> {
    return if (elements.isEmpty()) ArrayList() else ArrayList(ArrayAsCollection(elements, true))
}

fun ComposeModifier.withFocusListener(m: UnaryFunction): ComposeModifier = then(FocusChangedElement(m))

/**
 * Zero and one element give new immutable lists; two or more return the receiver itself, so later
 * changes to a mutable source show through.
 */
fun <T> List<T>.listOrEmptyOrSingle(): List<T> {
    return when (size) {
        0 -> emptyList()
        1 -> singletonListOf(get(0))
        else -> this
    }
}

fun addSplitPart(lr: LazyRef, s: String, i: Int, i2: Int, s2: String) {
    // Takes the half-open range [i, i2) of s; indices outside s throw
    // StringIndexOutOfBoundsException. Example: s = " a=1 ;b", i = 0 and i2 = 5 give "a=1".
    val trimmed = s.substring(i, i2).trim()
    // A slice that is blank after trimming adds nothing.
    if (trimmed.length == 0) return
    // lr must hold an ArrayList; any other value throws ClassCastException, and the element type
    // is not checked.
    @Suppress("UNCHECKED_CAST")
    (lr.getValue() as ArrayList<Any?>).add(HeaderValueParam(trimmed, s2))
}

/**
 * Runs m against database i on one of two paths. When i.p(), i.s() and i.q() are all true, it
 * hands a ConnectionStep to i.v together with k. Otherwise it resolves a coroutine context from i
 * and l and runs a PerformSuspending block in it through h52.withContext.
 */
suspend fun fetchWithRetry(
    m: UnaryFunction,
    i: RoomDatabaseBase,
    k: Boolean,
    l: Boolean,
): Any? {
    if (i.p() && i.s() && i.q()) {
        // ConnectionStep receives l before k, while PerformSuspending below receives k before l.
        return i.v(k, ConnectionStep(null, m, i, l, k))
    }
    // l becomes the a flag of resolveCoroutineContext, which selects u.b when u.p() holds and no
    // transaction element carries f.
    val ad = resolveCoroutineContext(i, l)
    return h52.withContext(ad, PerformSuspending(null, m, i, k, l))
}

/**
 * Runs query on u's connection. When z is true and the result is only partly inside its cursor
 * window, it returns an in-memory copy of every row in place of the database cursor.
 */
fun queryWithCursorCopy(u: RoomDatabaseBase, query: SupportSQLiteQuery, z: Boolean): Cursor {
    // u.a() and then u.b() run before the query is issued.
    u.a()
    u.b()
    val cursor = u.k().K().n(query)
    if (z && cursor is AbstractWindowedCursor) {
        val count = cursor.count
        // A cursor with no window yet counts as fully windowed, so no copy is made. Example: count
        // 5000 with 2000 rows in the window gives 2000 < 5000 and starts the copy.
        val rowsInWindow = if (cursor.hasWindow()) cursor.window.numRows else count
        // The window holds only part of the result: copy every row into memory.
        if (rowsInWindow < count) {
            val matrixCursor = try {
                val copy = MatrixCursor(cursor.columnNames, cursor.count)
                while (cursor.moveToNext()) {
                    val row = arrayOfNulls<Any>(cursor.columnCount)
                    val columnCount = cursor.columnCount
                    for (index in 0 until columnCount) {
                        // Each column keeps its storage class: integers as Long, floats as Double,
                        // text as String and blobs as ByteArray. Any other type code throws, and
                        // the failure path below handles it.
                        when (cursor.getType(index)) {
                            Cursor.FIELD_TYPE_NULL -> row[index] = null
                            Cursor.FIELD_TYPE_INTEGER -> row[index] = cursor.getLong(index)
                            Cursor.FIELD_TYPE_FLOAT -> row[index] = cursor.getDouble(index)
                            Cursor.FIELD_TYPE_STRING -> row[index] = cursor.getString(index)
                            Cursor.FIELD_TYPE_BLOB -> row[index] = cursor.getBlob(index)
                            else -> throw IllegalStateException()
                        }
                    }
                    copy.addRow(row)
                }
                copy
            } catch (e: Throwable) {
                // On any failure the cursor is handed to h52.closeFinally with the error and the error is
                // rethrown, so the caller never receives a half-copied cursor.
                h52.closeFinally(cursor, e)
                throw e
            }
            // Reached only after a full copy: the original cursor is closed here, and the caller
            // owns the MatrixCursor.
            cursor.close()
            return matrixCursor
        }
    }
    // In every other case the caller gets the database cursor itself and must close it.
    return cursor
}

/**
 * Accepts 0 ≤ toIndex ≤ size. Example with size 5: toIndex 5 passes, 6 goes to
 * CollectionFailures.throwIndexOutOfBounds, and -1 goes to ThrowHelpers.throwIllegalArgument with
 * a message built around toIndex.
 */
fun checkToIndex(size: Int, toIndex: Int) {
    if (toIndex >= 0) {
        if (toIndex <= size) {
            return
        }
        CollectionFailures.throwIndexOutOfBounds(toIndex, size, ") is greater than size (", "toIndex (")
        return
    }
    ThrowHelpers.throwIllegalArgument(StringConcat.surround("fromIndex (0) is greater than toIndex (", ").", toIndex))
}

/**
 * Its return type is Nothing, so callers can use it where an expression must not complete.
 */
fun throwIndexOverflow(): Nothing {
    throw ArithmeticException("Index overflow has happened.")
}

/**
 * Codes 0, 1 and 2 map the same on every API level; 3 and 4 need API 26 (O), and every other code
 * falls back to ARGB_8888. Example: 4 on API 25 gives ARGB_8888.
 */
fun Int.toBitmapConfig(): Bitmap.Config {
    return when (this) {
        0 -> Bitmap.Config.ARGB_8888
        1 -> Bitmap.Config.ALPHA_8
        2 -> Bitmap.Config.RGB_565
        else -> when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this == 3 -> Bitmap.Config.RGBA_F16
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this == 4 -> Bitmap.Config.HARDWARE
            else -> Bitmap.Config.ARGB_8888
        }
    }
}

/**
 * SizeTransform(true) sets the a flag that renderAnimatedTabs checks: when that flag is true, or
 * when the size transform is null, the container is clipped to its bounds.
 */
fun newFloatingState(ru: EnterTransition, ew: ExitTransition): ContentTransform {
    return ContentTransform(ru, ew, 0.0f, SizeTransform(true))
}

/**
 * Works like wrapWithThemeOverlay with an empty array of extra attributes, so only
 * materialThemeOverlay and the view's own theme are applied.
 */
fun wrapWithMaterialTheme(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): Context {
    return wrapWithThemeOverlay(context, attrs, defStyleAttr, defStyleRes, intArrayOf())
}

/**
 * Wraps context in a MaterialThemeWrapper that carries the overlay resolved from attrs and the
 * default style. It then applies any extra overlays, and finally the view's own theme on top, in
 * that order.
 */
fun wrapWithThemeOverlay(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int, additionalOverlaysAttrs: IntArray): Context {
    val materialThemeOverlayArray = IntArray(1)
    val a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes)
    materialThemeOverlayArray[0] = a.getResourceId(0, 0)
    // Each TypedArray is recycled right after its values are read, before the next
    // obtainStyledAttributes call.
    a.recycle()
    val materialThemeOverlay = materialThemeOverlayArray[0]

    // No wrapping happens when context is already a MaterialThemeWrapper for the same overlay, so
    // nested calls do not stack identical wrappers.
    val isAlreadyWrapped = context is MaterialThemeWrapper && context.a == materialThemeOverlay

    return if (materialThemeOverlay == 0 || isAlreadyWrapped) {
        context
    } else {
        val contextWithMaterialThemeOverlay = MaterialThemeWrapper(context, materialThemeOverlay)
        val additionalMaterialThemeOverlays = IntArray(additionalOverlaysAttrs.size)
        // Each extra attribute resolves to a resource id or to 0, and the loop below skips the
        // zeros.
        if (additionalOverlaysAttrs.isNotEmpty()) {
            val b = context.obtainStyledAttributes(attrs, additionalOverlaysAttrs, defStyleAttr, defStyleRes)
            for (i in additionalOverlaysAttrs.indices) {
                additionalMaterialThemeOverlays[i] = b.getResourceId(i, 0)
            }
            b.recycle()
        }
        for (additionalMaterialThemeOverlay in additionalMaterialThemeOverlays) {
            if (additionalMaterialThemeOverlay != 0) {
                // applyStyle with force set to true lets each overlay replace values already set
                // in the wrapper's theme.
                contextWithMaterialThemeOverlay.theme.applyStyle(additionalMaterialThemeOverlay, true)
            }
        }
        // Re-apply the theme given by the attributes, if there is one.
        val themeAttributes = context.obtainStyledAttributes(attrs, themeAttrs)
        var rootTheme = themeAttributes.getResourceId(0, 0)
        val forcedThemeResId = themeAttributes.getResourceId(1, 0)
        themeAttributes.recycle()
        if (rootTheme == 0) {
            // android:theme wins; the attribute at index 1 is used only when android:theme is
            // unset.
            rootTheme = forcedThemeResId
        }
        if (rootTheme != 0) {
            // This style is applied last, so the view's own theme overrides values from every
            // overlay.
            contextWithMaterialThemeOverlay.theme.applyStyle(rootTheme, true)
        }
        contextWithMaterialThemeOverlay
    }
}

/**
 * Computes (66/116)³ × 100 ≈ 18.42, the same Y that labToArgb derives for an input of 50.
 */
fun cieEpsilonCube(): Float {
    return Math.pow(0.5689655172413793, 3.0).toFloat() * 100.0f
}

/**
 * Draws the animated container for transition v. It keeps a list of states still on screen, a map
 * from each state to a remembered content lambda, and a scope holding the transition and the
 * alignment. It emits one layout node whose children are the contents of the visible states, with
 * size animation and optional clipping in the node's modifier.
 */
fun renderAnimatedTabs(
    v: Transition,
    i: ComposeModifier,
    m: UnaryFunction,
    t: Alignment,
    m2: UnaryFunction,
    l: LambdaHolder,
    d: ComposerBase,
    i2: Int,
) {
    // endRestartGroup at the end closes this group on both the run path and the skip path.
    d.startRestartGroup(511725103)
    // Each argument has a 3-bit slot in the change flags. When the caller leaves a slot at 0, the
    // flag is set here to 4 if d.changed/d.changedInstance reports a difference and to 2 if it does not.
    var changed = if ((i2 and 6) == 0) (if (d.changed(v)) 4 else 2) or i2 else i2
    // Example: with i2 = 0, a changed v and an unchanged i, changed is 4, then 4 | 16 = 20 after
    // this step.
    if ((i2 and 0x30) == 0) {
        changed = changed or (if (d.changed(i)) 32 else 16)
    }
    if ((i2 and 0x180) == 0) {
        changed = changed or (if (d.changedInstance(m)) 256 else 128)
    }
    if ((i2 and 0xc00) == 0) {
        changed = changed or (if (d.changed(t)) 2048 else 1024)
    }
    if ((i2 and 0x6000) == 0) {
        changed = changed or (if (d.changedInstance(m2)) 16384 else 8192)
    }
    if ((0x30000 and i2) == 0) {
        changed = changed or (if (d.changedInstance(l)) 131072 else 65536)
    }
    // 0x12492 has 2 in all six slots. The mask keeps bit 0 and the low bit of each slot, so the
    // body is skipped through d.skipToGroupEnd() only when every slot reads 2 and bit 0 is clear.
    if (d.shouldExecute(changed and 1, (0x12493 and changed) != 74898)) {
        d.consume(PlatformCompositionLocals.n) as LayoutDirection
        // True when v's slot reads 4, meaning the transition object changed; the scope, the
        // visible list and the map are then rebuilt in place of the remembered ones.
        val transitionChanged = (changed and 0xe) == 4
        val empty = EmptyMarker.INSTANCE
        var rememberedScope = d.rememberedValue()
        if (transitionChanged || rememberedScope === empty) {
            rememberedScope = AnimatedContentScope(v, t)
            d.updateRememberedValue(rememberedScope)
        }
        val s = rememberedScope as AnimatedContentScope
        var rememberedVisible = d.rememberedValue()
        if (transitionChanged || rememberedVisible === empty) {
            val visible = SnapshotStateList()
            rememberedVisible = visible
            // A new visible list starts with only the transition's current state.
            visible.addAll(arrayOf(v.a.i()).toList())
            d.updateRememberedValue(rememberedVisible)
        }
        val d2 = rememberedVisible as SnapshotStateList
        var rememberedMap = d.rememberedValue()
        if (transitionChanged || rememberedMap === empty) {
            s93.a
            rememberedMap = MutableScatterMap()
            d.updateRememberedValue(rememberedMap)
        }
        val m4 = rememberedMap as MutableScatterMap
        val current = v.a
        val target = v.d
        // If the current state has dropped out of the list, the list is reset to that state alone.
        if (!d2.contains(current.i())) {
            d2.clear()
            d2.add(current.i())
        }
        // Once the transition has settled, with current equal to target, the list is trimmed back
        // to the current state alone and the scope takes the latest alignment t.
        if (current.i() == target.getValue()) {
            if (d2.size != 1 || d2[0] != current.i()) {
                d2.clear()
                d2.add(current.i())
            }
            if (m4.e != 1 || m4.c(current.i())) {
                m4.a()
            }
            s.b = t
        }
        // A new target replaces the visible entry with the same content key, or is appended.
        if (current.i() != target.getValue() && !d2.contains(target.getValue())) {
            val iterator = d2.listIterator()
            var matchedIndex = 0
            while (true) {
                if (!iterator.hasNext()) {
                    matchedIndex = -1
                    break
                }
                if (m2.invoke(iterator.next()) == m2.invoke(target.getValue())) {
                    break
                }
                matchedIndex++
            }
            if (matchedIndex == -1) d2.add(target.getValue()) else d2[matchedIndex] = target.getValue()
        }
        // When both target and current already have lambdas in the map, the map is left as it is.
        // Otherwise it is cleared and refilled with one remembered AnimatedContentItem lambda per
        // visible state. The two branches use different group keys so the composer can tell them
        // apart.
        if (m4.c(target.getValue()) && m4.c(current.i())) {
            d.startReplaceGroup(1925931827)
            d.endGroup(false)
        } else {
            d.startReplaceGroup(1966410449)
            m4.a()
            val size = d2.size
            for (index in 0 until size) {
                val key = d2[index]
                m4.m(key, n22.rememberComposableLambda(-23915175, AnimatedContentItem(v, key, m, s, d2, l), d))
            }
            d.endGroup(false)
        }
        val p = v.f()
        val scopeChanged = d.changed(s)
        val z = d.changed(p) or scopeChanged
        var rememberedTransform = d.rememberedValue()
        if (z || rememberedTransform === empty) {
            // The transition spec m is evaluated with the scope, and the result is kept until
            // v.f() or the scope changes.
            rememberedTransform = m.invoke(s) as ContentTransform
            d.updateRememberedValue(rememberedTransform)
        }
        val fb = rememberedTransform as ContentTransform
        val a2 = s.a
        val f1 = d.changed(s)
        var rememberedVisibleState = d.rememberedValue()
        if (f1 || rememberedVisibleState === empty) {
            // The clip and size-animation flag is remembered per scope and starts as false.
            rememberedVisibleState = ComposeStatics.mutableStateOf(java.lang.Boolean.FALSE)
            d.updateRememberedValue(rememberedVisibleState)
        }
        val isVisible = rememberedVisibleState as MutableHolder
        val tabIndicatorOffset = ComposeStatics.rememberUpdatedState(fb.d, d)
        // A settled transition clears the flag. An unsettled one sets it only when the transform's
        // size transform, fb.d, is non-null; otherwise the previous value stays.
        if (a2.a.i() == a2.d.getValue()) {
            isVisible.setValue(java.lang.Boolean.FALSE)
        } else if (tabIndicatorOffset.getValue() != null) {
            isVisible.setValue(java.lang.Boolean.TRUE)
        }
        val booleanValue = isVisible.getValue() as Boolean
        var a3: ComposeModifier = EmptyModifier.INSTANCE
        val indicator: DeferredAnimation?
        if (booleanValue) {
            d.startReplaceGroup(1353077497)
            // While the flag holds, a deferred IntSize animation on s.a drives the container size
            // through SizeAnimationModifier.
            indicator = TransitionFunctions.createDeferredAnimation(s.a, on2.IntSizeVectorConverter, null, d, 0, 2)
            val f2 = d.changed(indicator)
            var rememberedModifier = d.rememberedValue()
            if (f2 || rememberedModifier === empty) {
                val value = tabIndicatorOffset.getValue() as SizeTransform?
                if (value == null || value.a) {
                    a3 = ll1.clipToBounds(a3)
                }
                d.updateRememberedValue(a3)
                rememberedModifier = a3
            }
            a3 = rememberedModifier as ComposeModifier
            d.endGroup(false)
        } else {
            d.startReplaceGroup(1353343539)
            d.endGroup(false)
            indicator = null
        }
        // Modifier order: the caller's modifier first, then the optional clip, then the size
        // animation.
        val tabIndicatorModifier = i.then(a3.then(SizeAnimationModifier(indicator, tabIndicatorOffset, s)))
        var rememberedMeasure = d.rememberedValue()
        if (rememberedMeasure === empty) {
            rememberedMeasure = AnimatedContentMeasurePolicy(s)
            d.updateRememberedValue(rememberedMeasure)
        }
        val m17 = rememberedMeasure as AnimatedContentMeasurePolicy
        val hashCode = java.lang.Long.hashCode(d.T)
        val localMap = d.currentLocalMap()
        val modifier = composedModifierNoKey(d, tabIndicatorModifier)
        val constructor = ComposeUiNodes.Constructor
        d.startNode()
        // d.S true means the composer is inserting, so a new node is created; otherwise the node
        // already at this position is reused. Measure policy, composition locals, key hash and
        // modifier are then written into it.
        if (d.S) {
            d.createNode(constructor)
        } else {
            d.useNode()
        }
        ComposeStatics.set(d, ComposeUiNodes.SetMeasurePolicy, m17)
        ComposeStatics.set(d, ComposeUiNodes.SetResolvedCompositionLocals, localMap)
        ComposeStatics.setCompositeKeyHash(d, hashCode, ComposeUiNodes.SetCompositeKeyHash)
        ComposeStatics.update(d, ComposeUiNodes.SetUpdate)
        ComposeStatics.set(d, ComposeUiNodes.SetModifier, modifier)

        d.startReplaceGroup(-860173498)
        val count = d2.size
        for (index in 0 until count) {
            val key = d2[index]
            // Each visible state gets a movable group keyed by m2(key), so a state's content keeps
            // its composition when the list is reordered or an entry is replaced.
            d.startMovableGroup(-2026002954, m2.invoke(key))
            val content = m4.g(key) as BinaryFunction?
            if (content == null) {
                d.startReplaceGroup(1618454323)
            } else {
                d.startReplaceGroup(-2026001778)
                content.invoke(d, 0)
            }
            d.endGroup(false)
            d.endGroup(false)
        }
        d.endGroup(false)
        // endGroup(true) closes the layout node; the replace group closed just before it held the
        // children.
        d.endGroup(true)
    } else {
        d.skipToGroupEnd()
    }

    val scope = d.endRestartGroup()
    if (scope != null) {
        // The restart lambda reruns this function with the same arguments when the scope is
        // invalidated.
        scope.d = TransitionContentRestart(v, i, m, t, m2, l, i2)
    }
}

/**
 * Fills defaults for modifier, transition spec and label from the bits of i3, and builds a
 * Transition for o through TransitionFunctions.updateTransition. It passes that transition, with
 * repacked change flags, to renderAnimatedTabs.
 */
fun animatedContent(
    o: Any?,
    m: ComposeModifier,
    i: UnaryFunction,
    t: Alignment,
    s: String?,
    m2: UnaryFunction,
    l: LambdaHolder,
    d: ComposerBase,
    i2: Int,
    i3: Int,
) {
    d.startRestartGroup(1501828832)
    // Bit 8 of i2 selects changedInstance in place of changed for comparing o.
    var changed = if ((i2 and 6) == 0) {
        (if (if ((i2 and 8) == 0) d.changed(o) else d.changedInstance(o)) 4 else 2) or i2
    } else {
        i2
    }
    // In i3, bits 2, 4 and 16 mark modifier, transition spec and label as defaulted, and a
    // defaulted slot is marked with value 3, for example 0x30 for the modifier slot.
    val modifierDefault = i3 and 2
    if (modifierDefault != 0) {
        changed = changed or 0x30
    } else if ((i2 and 0x30) == 0) {
        changed = changed or (if (d.changed(m)) 32 else 16)
    }
    val transitionSpecDefault = i3 and 4
    if (transitionSpecDefault != 0) {
        changed = changed or 0x180
    } else if ((i2 and 0x180) == 0) {
        changed = changed or (if (d.changedInstance(i)) 256 else 128)
    }
    // The alignment slot is always marked fixed, because the body passes AlignmentCompanion.g and not t.
    var changed2 = changed or 0xc00
    val labelDefault = i3 and 0x10
    var label = s
    if (labelDefault != 0) {
        changed2 = changed or 0x6c00
    } else if ((i2 and 0x6000) == 0) {
        changed2 = changed2 or (if (d.changed(s)) 16384 else 8192)
    }
    // The content-key slot is forced in the same way as the alignment slot.
    var changed3 = changed2 or 0x30000
    if ((0x180000 and i2) == 0) {
        changed3 = changed3 or (if (d.changedInstance(l)) 1048576 else 524288)
    }
    val modifier: ComposeModifier
    val transitionSpec: UnaryFunction
    val alignment: Alignment
    val contentKey: UnaryFunction
    // 599186 is 0x92492, which reads 2 in all seven slots; the body is skipped only when every
    // slot reads 2 and bit 0 is clear.
    if (d.shouldExecute(changed3 and 1, (0x92493 and changed3) != 599186)) {
        modifier = if (modifierDefault != 0) EmptyModifier.INSTANCE else m
        val empty = EmptyMarker.INSTANCE
        if (transitionSpecDefault != 0) {
            var rememberedSpec = d.rememberedValue()
            if (rememberedSpec === empty) {
                // A defaulted spec is g8.defaultTransitionSpec, remembered on the first
                // composition.
                rememberedSpec = g8.defaultTransitionSpec
                d.updateRememberedValue(rememberedSpec)
            }
            transitionSpec = rememberedSpec as UnaryFunction
        } else {
            transitionSpec = i
        }
        val g = AlignmentCompanion.g
        label = if (labelDefault != 0) "AnimatedContent" else label
        var rememberedKey = d.rememberedValue()
        if (rememberedKey === empty) {
            // The content key is g8.defaultContentKey, remembered on the first composition.
            rememberedKey = g8.defaultContentKey
            d.updateRememberedValue(rememberedKey)
        }
        contentKey = rememberedKey as UnaryFunction
        // The low 3 bits carry the slot for o. The label slot (bits 13-15) is shifted down 9 bits
        // into bits 4-6, the second slot of TransitionFunctions.updateTransition.
        val v = TransitionFunctions.updateTransition(o, label, d, (changed3 and 0xe) or ((changed3 shr 9) and 0x70), 0)
        val shifted = changed3 shr 3
        // Repacks the flags for renderAnimatedTabs. (changed3 and 0x1ff0) keeps the modifier, spec
        // and alignment slots in place. Shifted right by 3, the content-key slot (bits 16-18)
        // lands in bits 13-15, the m2 slot of renderAnimatedTabs, and the slot for l (bits 19-21)
        // lands in bits 16-18. The label slot is dropped.
        renderAnimatedTabs(v, modifier, transitionSpec, g, contentKey, l, d, (shifted and 0x70000) or ((changed3 and 0x1ff0) or (0xe000 and shifted)))
        alignment = g
    } else {
        // On the skip path, the restart lambda receives the caller's own arguments.
        d.skipToGroupEnd()
        modifier = m
        transitionSpec = i
        alignment = t
        contentKey = m2
    }
    val scope = d.endRestartGroup()
    if (scope != null) {
        scope.d = AnimatedContentRestart(o, modifier, transitionSpec, alignment, label, contentKey, l, i2, i3)
    }
}

/**
 * Builds an AnimationState with the float converter, value f and an AnimationVector1D of f2, or of
 * 0 when bit 2 of i is set; both time fields are Long.MIN_VALUE and the last flag is false.
 */
fun createDimension(f: Float, f2: Float, i: Int): AnimationState {
    val f2 = if ((i and 2) != 0) 0.0f else f2
    return AnimationState(
        on2.FloatVectorConverter,
        f,
        AnimationVector1D(f2),
        java.lang.Long.MIN_VALUE,
        java.lang.Long.MIN_VALUE,
        false
    )
}

/**
 * The raw bits of f fill the high 32 bits and those of f2 the low 32. The mask is needed because
 * toLong sign-extends: for f2 = -1.0f (0xBF800000) the unmasked value would set every high bit and
 * erase f. Example: f = 1.0f and f2 = -1.0f give 0x3F800000BF800000.
 */
fun packFloatPair(f: Float, f2: Float): Long {
    val l = java.lang.Float.floatToRawIntBits(f).toLong()
    val l2 = java.lang.Float.floatToRawIntBits(f2).toLong() and 4294967295L
    return (l shl 32) or l2
}

/**
 * Shows favourites in a lazy grid. The loading content fades in and out with z; an empty list
 * while not loading shows an icon and a message; otherwise a grid with a fixed number of columns
 * lists the items, and m and m2 are passed to each item.
 */
fun favoritesList(
    list: List<*>,
    z: Boolean,
    m: UnaryFunction,
    m2: UnaryFunction,
    d: ComposerBase,
    i: Int,
) {
    d.startRestartGroup(-357479860)
    // Every slot is computed from the composer and ORed onto i, whatever i already holds.
    val changed = i or (if (d.changedInstance(list)) 4 else 2) or (if (d.changedBoolean(z)) 32 else 16) or
        (if (d.changedInstance(m)) 256 else 128) or (if (d.changedInstance(m2)) 2048 else 1024)

    // 1170 is 0x492, which reads 2 in all four slots.
    if (d.shouldExecute(changed and 1, (changed and 0x493) != 1170)) {
        val z2 = tf2.isWide(d)
        val m3 = LazyGridStates.rememberLazyGridState(d)
        // Two columns are used when tf2.isWide(d) is true, otherwise one.
        val columns = if (z2) 2 else 1
        val enter = FadeTransitions.fadeIn(null, 3)
        val exit = FadeTransitions.fadeOut(null, 3)
        // (changed shr 3) and 0xe moves z's slot down into slot 0 for animatedVisibility.
        v63.animatedVisibility(z, null, enter, exit, null, favouritesLoadingContent, d, ((changed shr 3) and 0xe) or 0x30d80, 18)
        // With z true the grid branch runs even for an empty list, so the empty message never
        // shows while loading.
        if (list.isEmpty() && !z) {
            // empty list

            d.startReplaceGroup(1836992639)
            // A centred column that fills the available space, with 32 of padding on every side.
            val spacers = PaddingModifier.padding(MinSizeModifiers.fillMaxSize, 32.0f)
            val p = ColumnMeasurePolicy.columnMeasurePolicy(n22.ArrangementCenter, AlignmentCompanion.t, d, 54)
            val hashCode = java.lang.Long.hashCode(d.T)
            val tr = d.currentLocalMap()
            val i3 = composedModifierNoKey(d, spacers)
            val definition = ComposeUiNodes.Constructor
            d.startNode()
            if (d.S) {
                d.createNode(definition)
            } else {
                d.useNode()
            }
            ComposeStatics.set(d, ComposeUiNodes.SetMeasurePolicy, p)
            ComposeStatics.set(d, ComposeUiNodes.SetResolvedCompositionLocals, tr)
            ComposeStatics.setCompositeKeyHash(d, hashCode, ComposeUiNodes.SetCompositeKeyHash)
            ComposeStatics.update(d, ComposeUiNodes.SetUpdate)
            ComposeStatics.set(d, ComposeUiNodes.SetModifier, i3)

            val gm = ComposeResources.painterResource(R.drawable.ic_heart_broken, d)
            val colorScheme = ColorSchemeLookups.LocalColorScheme
            val iconTint = (d.consume(colorScheme) as ColorScheme).a

            MaterialIcon.Icon(gm, "Empty", MinSizeModifiers.size(EmptyModifier.INSTANCE, 128.0f), iconTint, d, 440, 0)

            val s = ComposeResources.stringResource(R.string.empty_favorites_widget, d)
            val l = (d.consume(LocalTypography.a) as Typography).g
            val colorRole = (d.consume(colorScheme) as ColorScheme).o

            MaterialText.Text(s, MinSizeModifiers.fillMaxWidth, colorRole, 0L, null, null, 0L, TextAlign(3), 0L, 0, false, 0, 0, l, d, 48, 0, 130040)

            d.endGroup(true)
            d.endGroup(false)
            val scope = d.endRestartGroup()
            if (scope != null) {
                // This early-return branch registers its own restart lambda, with last argument 0,
                // because it skips the shared tail below, which passes 1.
                scope.d = FavoritesScreenUpdate(list, z, m, m2, i, 0)
            }
            return
        }
        // items list

        d.startReplaceGroup(1837814294)
        d.endGroup(false)

        val scaffoldLayout = GridCellsFixed(columns)
        val c = MinSizeModifiers.fillMaxSize
        val paddingValuesHolder = PaddingValuesImpl(16.0f, 16.0f, 16.0f, 16.0f)
        val spacedBy = SpacedAligned(16.0f, true, ItemSpacingLambda(2))
        val spacedBy2 = SpacedAligned(16.0f, true, ItemSpacingLambda(2))

        // The lambda is recreated if m's slot reads 4 (0x380 == 256), if m2's slot reads 4 (0x1c00
        // == 2048), or if d.changedInstance reports a new list.
        val itemsChanged = ((changed and 0x380) == 256) or (d.changedInstance(list) or ((changed and 0x1c00) == 2048))
        var lambda = d.rememberedValue()
        if (itemsChanged || lambda === EmptyMarker.INSTANCE) {
            // FavoriteItems receives m2 before m.
            lambda = FavoriteItems(list, m2, m, 24)
            d.updateRememberedValue(lambda)
        }

        // The grid gets one or two fixed columns, 16 of content padding on each side and 16 of
        // spacing in both directions.
        LazyGrids.lazyVerticalGrid(scaffoldLayout, c, m3, paddingValuesHolder, spacedBy, spacedBy2, null, false, null, lambda as UnaryFunction, d, 1772592, 912)
    } else {
        d.skipToGroupEnd()
    }
    val scope = d.endRestartGroup() ?: return
    scope.d = FavoritesScreenUpdate(list, z, m, m2, i, 1)
}

/**
 * Resolves MainViewModel and ViewState through Koin when they are not supplied, and collects the
 * favourites state. It launches two effects, one for the title and one for the undo snackbar, and
 * renders favoritesList with two remembered row actions.
 */
fun favoritesScreen(
    z: MainViewModel?,
    g: ViewState?,
    m: UnaryFunction?,
    m2: UnaryFunction,
    d: ComposerBase,
    i: Int,
) {
    d.startRestartGroup(1878361397)
    // 0x12 writes 2 into the slots of z and g, so neither ever counts as changed; m's slot is left
    // as the caller gave it.
    val changed = i or 0x12 or (if (d.changedInstance(m2)) 2048 else 1024)
    val z1: MainViewModel?
    val g1: ViewState?
    if (d.shouldExecute(changed and 1, (changed and 0x493) != 1170)) {
        d.T()
        val mainViewModel: MainViewModel?
        val favoritesViewModel: ViewState
        val i3: Int
        // With bit 1 of i set and d.defaultsInvalid() false, the passed view models are reused, and
        // g must then be non-null. 0x7e clears the flag slots of the first two arguments.
        if ((i and 1) != 0 && !d.defaultsInvalid()) {
            d.skipToGroupEnd()
            i3 = changed and 0x7e.inv()
            mainViewModel = z
            favoritesViewModel = g!!
        } else {
            d.startReplaceGroup(-924953623)
            val viewModelStoreOwner = ViewModelStoreOwners.current(d)
            if (viewModelStoreOwner == null) {
                t94.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val creationExtras = DefaultCreationExtras.of(viewModelStoreOwner)
            val scope = CurrentKoinScope.get(d)
            // Each view model is resolved by class from the owner's store
            // (viewModelStoreOwner.s()) with default creation extras and the current Koin scope;
            // ViewState is resolved the same way below.
            val viewModel: ViewModel = on2.resolveViewModel(MainViewModel::class, viewModelStoreOwner.s(), creationExtras, scope)
            d.endGroup(false)
            mainViewModel = viewModel as MainViewModel
            d.startReplaceGroup(-924953623)
            val viewModelStoreOwner2 = ViewModelStoreOwners.current(d)
            if (viewModelStoreOwner2 == null) {
                t94.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val creationExtras2 = DefaultCreationExtras.of(viewModelStoreOwner2)
            val scope2 = CurrentKoinScope.get(d)
            val viewModel2: ViewModel = on2.resolveViewModel(ViewState::class, viewModelStoreOwner2.s(), creationExtras2, scope2)
            d.endGroup(false)
            favoritesViewModel = viewModel2 as ViewState
            i3 = changed and 0x7e.inv()
        }
        d.q()

        val b = ll1.collectAsState(favoritesViewModel.uiState, d)
        val a = (b.getValue() as ViewStateValue).params
        // The title is the app name unless some parameter is not a favorite.
        val title: String
        // all returns true for an empty list, so with no parameters the title is the app name.
        if (a.all { (it as ShellOutput).isFavorite }) {
            d.startReplaceGroup(-864155972)
            title = ComposeResources.stringResource(R.string.app_name, d)
            d.endGroup(false)
        } else {
            d.startReplaceGroup(-864101226)
            title = ComposeResources.stringResource(R.string.startup_params, d)
            d.endGroup(false)
        }

        val message = ComposeResources.stringResource(R.string.favorite_param_deleted_format, d)
        val message2 = ComposeResources.stringResource(R.string.undo, d)

        // FavoriteEffect is recreated when either view model or the title changes.
        val changed2 = d.changedInstance(favoritesViewModel) or d.changedInstance(mainViewModel) or d.changed(title)
        var rememberedValue = d.rememberedValue()
        val empty = EmptyMarker.INSTANCE
        if (changed2 || rememberedValue === empty) {
            val createdEffect = FavoriteEffect(favoritesViewModel, m, mainViewModel, title, null, 28)
            d.updateRememberedValue(createdEffect)
            rememberedValue = createdEffect
        }
        PaddingModifier.launchedEffect(d, rememberedValue as BinaryFunction, Unit)

        val snackbarUpdateTrigger = favoritesViewModel.events

        // (i3 and 0x1c00) == 2048 means m2's slot reads 4.
        val dep2 = ((i3 and 0x1c00) == 2048) or d.changedInstance(favoritesViewModel) or d.changedInstance(mainViewModel) or d.changed(message) or d.changed(message2)
        var rememberedValue2 = d.rememberedValue()
        if (dep2 || rememberedValue2 === empty) {
            val createdUndo = FavoriteUndo(favoritesViewModel, m2, mainViewModel, message, message2, null)
            d.updateRememberedValue(createdUndo)
            rememberedValue2 = createdUndo
        }
        // This effect is keyed on favoritesViewModel.events in place of Unit.
        PaddingModifier.launchedEffect(d, rememberedValue2 as BinaryFunction, snackbarUpdateTrigger)

        val a2 = (b.getValue() as ViewStateValue).params
        val b2 = (b.getValue() as ViewStateValue).isLoading

        val changed4 = d.changedInstance(favoritesViewModel)
        var rememberedValue3 = d.rememberedValue()
        if (changed4 || rememberedValue3 === empty) {
            // Two FavoriteRowAction lambdas over the same view model, told apart by 0 and 1;
            // favoritesList receives them as m and m2.
            rememberedValue3 = FavoriteRowAction(favoritesViewModel, 0)
            d.updateRememberedValue(rememberedValue3)
        }
        val updatePin = rememberedValue3 as UnaryFunction

        val deleteFavorite = d.changedInstance(favoritesViewModel)
        var rememberedValue4 = d.rememberedValue()
        if (deleteFavorite || rememberedValue4 === empty) {
            rememberedValue4 = FavoriteRowAction(favoritesViewModel, 1)
            d.updateRememberedValue(rememberedValue4)
        }
        val deleteFav = rememberedValue4 as UnaryFunction

        // Passing 0 as the flags makes favoritesList compute every slot itself.
        favoritesList(a2, b2, updatePin, deleteFav, d, 0)
        z1 = mainViewModel
        g1 = favoritesViewModel
    } else {
        d.skipToGroupEnd()
        z1 = z
        g1 = g
    }
    val scope = d.endRestartGroup()
    if (scope != null) {
        scope.d = FavoritesScreenRestart(z1, g1, m, m2, i, 7)
    }
}

fun <T> arrayListOfVarargs(vararg elements: T): ArrayList<T> {
    return if (elements.isEmpty()) ArrayList() else ArrayList(ArrayAsCollection(elements, true))
}

/**
 * Returns source.a for an AndroidImageBitmap; a null source takes the else branch and goes to
 * CollectionFailures.throwUnsupportedOperation.
 */
fun bitmapOrNull(source: AndroidImageBitmap?): Bitmap? {
    return if (source is AndroidImageBitmap) {
        source.a
    } else {
        CollectionFailures.throwUnsupportedOperation("Unable to obtain android.graphics.Bitmap")
        null
    }
}

/**
 * Opens url with ACTION_VIEW. Any Throwable from startActivity, such as no activity able to handle
 * the URI, is dropped silently.
 */
fun openUrl(context: Context, url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    try {
        context.startActivity(intent)
    } catch (_: Throwable) {
    }
}

/**
 * When the list has no elements, the shared ListBuilder.i is returned in place of hy.
 */
fun sortedSnapshot(hy: ListBuilder): ListBuilder {
    // A non-empty builder comes back as the same instance, after hy.k() and with hy.h set.
    hy.k()
    hy.h = true
    return if (hy.g > 0) hy else ListBuilder.i
}

/**
 * In i, bit 2 derives l2 from l. An unspecified colour in any slot takes the matching color from the
 * default style.
 */
fun buttonColors(l: Long, l2: Long, d: ComposerBase, i: Int): ButtonColors {
    val l2 = if ((i and 2) != 0) ColorSchemeLookups.contentColorFor(l, d) else l2
    // l3 is always unspecified, so the disabled container colour always comes from defaults.c.
    val l3 = ColorUtils.unspecified
    // Disabled content is l2 at 0.38 alpha, matching the alpha that defaultButtonColors uses.
    val l4 = PackedColors.copyWithAlpha(0.38f, l2)
    val defaults = defaultButtonColors(d.consume(ColorSchemeLookups.LocalColorScheme) as ColorScheme)
    return ButtonColors(
        if (l == ColorUtils.unspecified) defaults.a else l,
        if (l2 == ColorUtils.unspecified) defaults.b else l2,
        if (l3 == ColorUtils.unspecified) defaults.c else l3,
        if (l4 == ColorUtils.unspecified) defaults.d else l4
    )
}

/**
 * Pairs the tf2 body font size with the body line height.
 */
fun defaultTypographySizes(): TypographySizes {
    return TypographySizes(tf2.BodyFontSize, tf2.BodyLineHeight)
}

/**
 * With a cause, any error from closing is added to the cause as suppressed and is not
 * thrown. With no cause, close errors reach the caller.
 */
fun closeQuietly(closeable: AutoCloseable?, cause: Throwable?) {
    // A null closeable does nothing, with or without a cause.
    if (closeable != null) {
        if (cause != null) {
            try {
                StringConcat.close(closeable)
                return
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
                return
            }
        }
        if (closeable is AutoCloseable) {
            closeable.close()
        } else if (closeable is ExecutorService) {
            // ForkJoinPool.commonPool() is never shut down.
            if (closeable !== ForkJoinPool.commonPool()) {
                var terminated = closeable.isTerminated
                if (!terminated) {
                    closeable.shutdown()
                    var interrupted = false
                    while (!terminated) {
                        try {
                            // Waits in one-day slices until termination. The first interrupt calls
                            // shutdownNow, later ones only retry the wait, and the thread's
                            // interrupt flag is restored once the loop ends.
                            terminated = closeable.awaitTermination(1L, TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            if (!interrupted) {
                                closeable.shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
        } else if (closeable is TypedArray) {
            // TypedArray is recycled, MediaMetadataRetriever and MediaDrm are released, and any
            // other type is rejected with IllegalArgumentException.
            closeable.recycle()
        } else if (closeable is MediaMetadataRetriever) {
            closeable.release()
        } else {
            if (closeable !is MediaDrm) {
                throw IllegalArgumentException()
            }
            closeable.release()
        }
    }
}

/**
 * Example: a List of 3 elements gives 3, while an Iterable that is not a Collection gives i.
 */
fun sizeOrDefault(iterable: Iterable<*>, i: Int): Int {
    return if (iterable is Collection<*>) iterable.size else i
}

fun ComposeModifier.withOnClick(r: ClickAction): ComposeModifier = then(ClickableElement(r))

/**
 * The starting buffer is max(i, ChannelDefaults.CAPACITY) - i, which is never negative.
 */
fun channelBufferConfig(flow: Flow<*>, i: Int): SharingConfig {
    // Example: i = 0 gives ChannelDefaults.CAPACITY as the starting buffer, and any i of CAPACITY
    // or more gives 0.
    val i4 = ChannelDefaults.CAPACITY
    var effectiveBuffer = (if (i >= i4) i else i4) - i
    val suspend = BufferOverflow.SUSPEND

    if (flow is ChannelFlow) {
        val b = flow.h
        val upstream = flow.f()
        if (upstream != null) {
            // Only a ChannelFlow with a non-null f() is unwrapped; its overflow h, its context f
            // and that upstream are reused.
            val originalCapacity = flow.g
            // Any capacity other than -3, -2 and 0 is used as it is.
            if (originalCapacity != -3 && originalCapacity != -2 && originalCapacity != 0) {
                effectiveBuffer = originalCapacity
            } else if (b == suspend) {
                if (originalCapacity == 0) {
                    effectiveBuffer = 0
                }
            } else if (i == 0) {
                effectiveBuffer = 1
            } else {
                effectiveBuffer = 0
            }
            val f = flow.f
            return SharingConfig(effectiveBuffer, b, f, upstream)
        }
    }

    // Otherwise the flow itself is the upstream, with the empty context and SUSPEND.
    val f = EmptyCoroutineContext
    return SharingConfig(effectiveBuffer, suspend, f, flow)
}

/**
 * In i, bit 1 keeps jf1's first float and bit 2 keeps its AnimationVector1D value in place of f and f2.
 */
fun copyWithFloats(
    jf1: AnimationState,
    f: Float,
    f2: Float,
    i: Int
): AnimationState {
    val f3 = if ((i and 1) != 0) (jf1.g.getValue() as Number).toFloat() else f
    val f4 = if ((i and 2) != 0) (jf1.h as AnimationVector1D).a else f2
    // The converter and fields i, j and k are copied from jf1 unchanged.
    return AnimationState(jf1.f, f3, AnimationVector1D(f4), jf1.i, jf1.j, jf1.k)
}

/**
 * dropSyncTriggers collects trigger names into this builder.
 */
fun newIntList(): ListBuilder = ListBuilder(10)

/**
 * Reads all of aq into a String, using only this decoder's charset().
 */
fun CharsetDecoder.decodeToString(aq: BufferSource): String {
    // The size is capped at Int.MAX_VALUE before toInt, so a longer buffer cannot wrap into a
    // negative capacity.
    val j = Math.min(2147483647L, aq.q().h).toInt()

    val sb = StringBuilder(j)

    // UTF-8 is read through dm1.readString; other charsets read every byte (count -1) and decode
    // them with String(bytes, charset).
    if (charset() == Charsets.UTF_8) {
        sb.append(dm1.readString(aq))
    } else {
        aq.q().h
        val bs = ByteArrayReads.readByteArray(aq, -1)
        cv.h
        sb.append(String(bs, charset()))
    }
    return sb.toString()
}

fun ComposeModifier.withOnLongClick(m: UnaryFunction): ComposeModifier = then(LongClickElement(m))

fun ComposeModifier.withOnDoubleTap(m: UnaryFunction): ComposeModifier = then(DoubleTapElement(m))

fun ComposeModifier.withOnDrag(m: UnaryFunction): ComposeModifier = then(DragElement(m))

/**
 * Drops every trigger whose name starts with room_fts_content_sync_.
 */
fun dropSyncTriggers(s: PreparingConnection) {
    val hy = newIntList()

    // All names are collected first, so the sqlite_master statement is closed before any DROP
    // changes the schema.
    val u = s.M("SELECT name FROM sqlite_master WHERE type = 'trigger'")
    try {
        while (u.H()) {
            hy.add(u.h(0))
        }
    } catch (e: Throwable) {
        // On a read failure the statement is closed with the error as cause, so a close failure is
        // suppressed into it; the success path below closes with no cause, so close errors reach
        // the caller.
        closeQuietly(u, e)
        throw e
    }
    closeQuietly(u, null)

    val hy2 = sortedSnapshot(hy).listIterator(0)
    while (hy2.hasNext()) {
        val trigger = hy2.next() as String
        if (trigger.startsWith("room_fts_content_sync_")) {
            // IF EXISTS keeps the statement from failing when a trigger is already gone.
            SqlExec.execSQL(s, "DROP TRIGGER IF EXISTS " + trigger)
        }
    }
}

/**
 * Encodes the range [i, i2) of sequence in passes. Each pass's bytes go into the ChunkBuffer
 * through qs1.p(size, bytes), and i then advances by that byte count.
 */
fun encodeInChunks(encoder: CharsetEncoder, sequence: CharSequence, i: Int, i2: Int): ChunkBuffer? {
    var i = i

    val qs1 = ChunkBuffer()
    // If i is not below i2, an empty ChunkBuffer is returned.
    if (i < i2) {
        do {
            val bs = n22.encode(encoder, sequence, i, i2)
            qs1.p(bs.size, bs)
            val length = bs.size

            if (length < 0) {
                t94.error("Check failed.")
                return null
            }
            i = i + length
        } while (i < i2)
    }
    return qs1
}

/**
 * Writes a '0' to builder when i2 is below 10, negative values included, and writes the number to
 * builder1. When both are the same StringBuilder, 7 gives "07" and 12 gives "12".
 */
fun appendTwoDigits(builder: StringBuilder, builder1: StringBuilder, i2: Int) {
    if (i2 < 10) builder.append('0')
    builder1.append(i2)
}

/**
 * In i1, bit 1 uses the empty context, bit 2 uses capacity -3 and bit 4 uses SUSPEND in place of
 * the given argument.
 */
fun openChannelDefaults(
    c: FusibleFlow,
    context: CoroutineContext?,
    i: Int,
    overflow: BufferOverflow?,
    i1: Int
): Flow<*> {
    // Example: i1 = 6 keeps the given context but uses capacity -3 and SUSPEND.
    return c.b(
        if ((i1 and 1) != 0) EmptyCoroutineContext else context,
        if ((i1 and 2) != 0) -3 else i,
        if ((i1 and 4) != 0) BufferOverflow.SUSPEND else overflow
    )
}
