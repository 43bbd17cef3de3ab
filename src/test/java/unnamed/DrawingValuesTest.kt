package unnamed

import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextPaint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Text and drawing values: paragraph merge, draw style span, background, palette, drawables. */
@RunWith(RobolectricTestRunner::class)
class DrawingValuesTest {
    @Test
    fun paragraphMergeKeepsTheStyleUnlessAnArgumentChangesIt() {
        val brush = BrushStyle("indent")
        val base = ParagraphAttributes(1, 2, 0x1_0000_0005L, brush, ShapeStyle("platform"), null, 3, 4, null)
        assertSame(base, ParagraphAttributesMerger.copy(base, 0, 2, 0L, BrushStyle("indent"), null, null, 0, 0, null))
        val merged = ParagraphAttributesMerger.copy(base, 5, 0, 0L, null, null, ColorFilter("line"), 0, 9, null)
        assertEquals(listOf(5, 2, 3, 9), listOf(merged.width, merged.height, merged.rows, merged.columns))
        // a value without a unit falls back to the style's own
        assertEquals(0x1_0000_0005L, merged.color)
        assertSame(brush, merged.brush)
        assertEquals(ShapeStyle("platform"), merged.shape)
        assertEquals(ColorFilter("line"), merged.colorFilter)
        assertEquals(0x2_0000_0007L, ParagraphAttributesMerger.copy(base, 0, 0, 0x2_0000_0007L, null, null, null, 0, 0, null).color)
    }

    @Test
    fun drawStyleSpanSetsFillOrStrokeOnThePaint() {
        val paint = TextPaint()
        StrokeCharacterStyle(StrokeStyle(3f, 4f, 1, 2)).updateDrawState(paint)
        assertEquals(Paint.Style.STROKE, paint.style)
        assertEquals(3f, paint.strokeWidth)
        assertEquals(Paint.Join.ROUND, paint.strokeJoin)
        assertEquals(Paint.Cap.SQUARE, paint.strokeCap)
        StrokeCharacterStyle(StrokeStyle(1f, 4f, 7, 9)).updateDrawState(paint)
        assertEquals(Paint.Join.MITER, paint.strokeJoin)
        assertEquals(Paint.Cap.BUTT, paint.strokeCap)
        StrokeCharacterStyle(FillStyle.INSTANCE).updateDrawState(paint)
        assertEquals(Paint.Style.FILL, paint.style)
        StrokeCharacterStyle(FillStyle.INSTANCE).updateDrawState(null)
        assertThrows(NoWhenBranchMatchedException::class.java) {
            StrokeCharacterStyle(object : DrawStyleSpec() {}).updateDrawState(paint)
        }
    }

    @Test
    fun backgroundElementComparesItsValuesAndUpdatesItsNode() {
        val shape = object : Shape {}
        val element = BackgroundElement(5L, DrawBrush(1L), shape, 0)
        assertEquals(element, BackgroundElement(5L, DrawBrush(1L), shape, 0))
        assertEquals(element.hashCode(), BackgroundElement(5L, DrawBrush(1L), shape, 0).hashCode())
        assertNotEquals(element, BackgroundElement(6L, DrawBrush(1L), shape, 0))
        assertEquals(ColorUtils.unspecified, BackgroundElement(5L, null, shape, 1).color)
        assertNull(BackgroundElement(5L, DrawBrush(1L), shape, 2).brush)

        val node = element.create() as BackgroundNode
        assertEquals(listOf(5L, 9205357640488583168L), listOf(node.color, node.size))
        assertSame(shape, node.shape)
        element.update(node)
        assertEquals(0, node.drawInvalidations)
        assertEquals(1, node.layerInvalidations)
        BackgroundElement(7L, null, object : Shape {}, 0).update(node)
        assertEquals(7L, node.color)
        assertEquals(1, node.drawInvalidations)
        assertEquals(2, node.layerInvalidations)
    }

    @Test
    fun paletteAndSizeCompareEveryFieldAndHashThem() {
        val palette = ColorPalette(1, 0, 0, 0, 0, 0, 0)
        assertEquals(palette, ColorPalette(1, 0, 0, 0, 0, 0, 0))
        assertEquals(887503681, palette.hashCode())
        assertNotEquals(palette, ColorPalette(1, 0, 0, 0, 0, 0, 2))
        assertNotEquals(palette, ColorPalette(1, 0, 3, 0, 0, 0, 0))

        assertEquals(SizeSelector(2, 3), SizeSelector(2, 3))
        assertNotEquals(SizeSelector(2, 3), SizeSelector(3, 2))
        assertEquals(3 + 2 * 31, SizeSelector(2, 3).hashCode())
        assertEquals("SizeSelector(width=2, height=3)", SizeSelector(2, 3).toString())
    }

    @Test
    fun typefaceAdapterLoadsThroughItsSourceEachTime() {
        var loads = 0
        val adapter = TypefaceLoaderAdapter { Holder(++loads) }
        assertEquals(1, adapter.resolve().value)
        assertEquals(2, adapter.resolve().value)
    }

    @Test
    fun cutoutStateIsSharedByItsCopiesAndItsDrawables() {
        val bounds = RectF(1f, 2f, 3f, 4f)
        val state = RectDrawableState(ShapeModel(4f), bounds)
        val copy = RectDrawableState(state)
        assertSame(bounds, copy.bounds)
        assertSame(state.shapeModel, copy.shapeModel)
        val drawable = state.newDrawable() as ClippedShapeDrawable
        assertSame(state, drawable.clipState)
        assertNotSame(drawable, state.newDrawable())
    }

    @Test
    fun wrappedDrawableRequestsReachTheHostsCallbackAsTheHostsOwn() {
        val seen = mutableListOf<String>()
        val host = HostDrawable(ColorDrawable(0))
        host.callback = object : Drawable.Callback {
            override fun invalidateDrawable(who: Drawable) { seen += "invalidate ${who === host}" }
            override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) { seen += "schedule ${who === host} $`when`" }
            override fun unscheduleDrawable(who: Drawable, what: Runnable) { seen += "unschedule ${who === host}" }
        }
        host.wrapped.invalidateSelf()
        host.wrapped.scheduleSelf({}, 42L)
        host.wrapped.unscheduleSelf {}
        assertEquals(listOf("invalidate true", "schedule true 42", "unschedule true"), seen)
    }
}
