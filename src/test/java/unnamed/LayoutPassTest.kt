/*
 * Builds layout objects directly with fixed numbers and asserts the exact positions, sizes,
 * constraints and flags they produce, so no Android runtime or looper is needed. The tests cover
 * four things: LineArranger places runs in normal and look-ahead mode, IntrinsicMeasureNode
 * forwards to a LayoutNode's MeasurePolicy, OffsetLayoutNode pads by the insets that ancestors
 * have not used, and TextLayoutMeasurer derives a minimum height from a line count. Each test is
 * independent and shares only the policy and helper builders.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** Layout passes: lazy placement, intrinsic and look-ahead measure, insets padding, min lines. */
class LayoutPassTest {
    /**
     * Wraps one placeable in a run at offset (30, 0) with the given end, and with an item source
     * that returns item whatever it is asked.
     */
    private fun run(placeable: Placeable, end: Int, item: RunItem?) =
        Run(0, false, listOf(placeable), PackedOffset.of(30, 0), 0, end, Run.ItemSource { _, _ -> item })

    @Test
    fun lazyItemsArePlacedAtTheirOffsetMirroredInRightToLeft() {
        val layout = LayoutContext(lazyOf(Unit), 0L)
        // The placeable is 50 wide and 20 high, and it is reused by every arrangement below, so
        // each assertion reads the position left by the latest pass.
        val placeable = Placeable(50, 20, 0L)
        LineArranger(arrayListOf(run(placeable, 200, null)), layout, ArrangeState(false))
            .invoke(PlacementScope(Density.Ltr, 200))
        assertEquals(PackedOffset.of(30, 0), placeable.position)
        assertSame(Layer.NONE, placeable.layer)
        LineArranger(arrayListOf(run(placeable, 200, null)), layout, ArrangeState(false))
            .invoke(PlacementScope(Density.Rtl, 200))
        // Mirrored against the 200-wide scope: 200 - 30 - 50 = 120.
        assertEquals(PackedOffset.of(120, 0), placeable.position)

        // an animated item moves by its delta and records where it ended; past the end it is reset
        val item = RunItem(GraphicsLayer(), PackedOffset.of(5, 0))
        LineArranger(arrayListOf(run(placeable, 200, item)), layout, ArrangeState(false))
            .invoke(PlacementScope(Density.Ltr, 0))
        // Without look-ahead the delta is applied: 30 + 5 = 35, and the placeable takes the item's
        // layer instead of Layer.NONE.
        assertEquals(PackedOffset.of(35, 0), placeable.position)
        assertEquals(PackedOffset.of(35, 0), item.animatedOffset)
        assertSame(item.layer, placeable.layer)
        LineArranger(arrayListOf(run(placeable, 20, item)), layout, ArrangeState(false))
            .invoke(PlacementScope(Density.Ltr, 0))
        assertEquals(0L, (item.offsetState.value as PackedOffset).packedValue)

        // the look-ahead pass records the target and places without animation, flagging the placeable
        val ahead = RunItem(GraphicsLayer(), PackedOffset.of(5, 0))
        var read = false
        // This overload takes the context first, and its lazy sets read when forced, proving the
        // look-ahead pass reads the layout context.
        LineArranger(LayoutContext(lazy { read = true }, 0L), arrayListOf(run(placeable, 200, ahead)), ArrangeState(true))
            .invoke(PlacementScope(Density.Ltr, 0).also { scope ->
                assertFalse(scope.lookingAhead)
            })
        // The target is the undelayed 30, not 35, so the item's delta plays no part while looking
        // ahead.
        assertEquals(PackedOffset.of(30, 0), ahead.targetOffset)
        assertEquals(PackedOffset.of(30, 0), placeable.position)
        assertTrue(placeable.placedLookingAhead)
        assertTrue(read)

        // Int.MIN_VALUE marks a run whose position was never set; arranging it must fail with
        // exactly the message asserted below.
        val unpositioned = run(placeable, 200, null).also { it.position = Int.MIN_VALUE }
        val error = assertThrows(IllegalStateException::class.java) {
            LineArranger(arrayListOf(unpositioned), layout, ArrangeState(false)).invoke(PlacementScope(Density.Ltr, 0))
        }
        assertEquals("position() should be called first", error.message)
    }

    /**
     * Each policy method adds a different constant, 1 to 4, so the intrinsic assertions can tell
     * which method a call reached; c reports how many measurables it received.
     */
    private val policy = object : LayoutNode.MeasurePolicy {
        override fun c(scope: LookaheadDelegate, measurables: List<*>, constraints: Long): Any = "measured ${measurables.size}"
        override fun a(scope: Any, measurables: List<*>, width: Int) = width + 1
        override fun b(scope: Any, measurables: List<*>, height: Int) = height + 2
        override fun d(scope: Any, measurables: List<*>, width: Int) = width + 3
        override fun e(scope: Any, measurables: List<*>, height: Int) = height + 4
    }

    @Test
    fun intrinsicsLookaheadMeasureAndAlignmentLinesGoThroughTheNodesPolicy() {
        val node = LayoutNode(policy)
        val child = LayoutNode(policy)
        node.children += child
        val delegate = IntrinsicMeasureNode(NodeCoordinator(node))
        // Traced through the policy: 104 = 100 + 4 from e, 102 from b, 101 from a and 103 from d,
        // which pins the policy method behind each delegate call.
        assertEquals(listOf(104, 102, 101, 103), listOf(delegate.T(100), delegate.a0(100), delegate.e(100), delegate.e0(100)))

        // Measuring with constraints 77 returns the delegate itself, runs policy c over the one
        // child, stores the constraints and leaves the child marked NotUsed.
        assertSame(delegate, delegate.d(77L))
        assertEquals(UsageByParent.NotUsed, child.L.q.o)
        assertEquals("measured 1", delegate.measureResult)
        assertEquals(77L, delegate.constraints)

        val line = AlignmentLine()
        val pass = node.L.q
        // The next lines put the pass into LookaheadMeasuring with 7 stored for line and a
        // CoordinatorLookahead attached; the query must then return 7, set the pass flags, mark
        // the look-ahead as placed for alignment and copy the value into the delegate's y values.
        pass.k.d = LayoutState.LookaheadMeasuring
        pass.x.b = true
        pass.x.i[line] = 7
        val lookahead = CoordinatorLookahead()
        pass.o().Y = lookahead
        assertEquals(7, delegate.t0(line))
        assertTrue(pass.x.f && pass.k.f && pass.k.g)
        assertTrue(lookahead.placedForAlignment)
        assertFalse(lookahead.p)
        assertEquals(7, delegate.y.values[line])
        // A line that was never recorded answers Int.MIN_VALUE.
        assertEquals(Int.MIN_VALUE, delegate.t0(AlignmentLine()))

        delegate.M0()
        assertEquals(1, pass.placements)
    }

    /**
     * The layout direction is ignored, so left and right keep their given values in both
     * directions.
     */
    private fun insets(left: Int, top: Int, right: Int, bottom: Int) = object : ComposeInsets {
        override fun a(scope: MeasureScope) = bottom
        override fun b(scope: MeasureScope) = top
        override fun c(scope: MeasureScope, layoutDirection: LayoutDirection) = right
        override fun d(scope: MeasureScope, layoutDirection: LayoutDirection) = left
    }

    @Test
    fun insetsPaddingMeasuresInsideTheInsetsAndOffsetsTheChild() {
        val node = OffsetLayoutNode(insets(8, 10, 4, 0))
        node.t = insets(2, 0, 0, 0)
        node.N0()
        assertEquals(1, node.remeasureRequests)
        val child = object : MeasuredPlaceable() {}
        var childConstraints = 0L
        val scope = object : MeasureScope {
            override fun getLayoutDirection() = LayoutDirection.Ltr
        }
        // The remaining insets are left 8 - 2 = 6, top 10, right 4 and bottom 0. The child
        // therefore gets 100 - 6 - 4 = 90 by 200 - 10 = 190, and the 50 x 20 child grows by 10 and
        // 10 to a 60 x 30 result.
        val result = node.c(scope, { constraints ->
            childConstraints = constraints
            child.apply { f = 50; g = 20 }
        }, PackedConstraints.of(0, 100, 0, 200))
        // the ancestors took 2 of the left 8
        assertEquals(90, ConstraintsUtil.maxWidth(childConstraints))
        assertEquals(190, ConstraintsUtil.maxHeight(childConstraints))
        assertEquals(60, result.width)
        assertEquals(30, result.height)
        result.placeChildren()
        // The child sits after the remaining left and top insets, at (6, 10).
        assertEquals(6, child.placedX)
        assertEquals(10, child.placedY)
    }

    @Test
    fun minLinesRaiseTheMinimumHeightFromTheMeasuredSamples() {
        // Font size 10 at density 2 gives sampled lines of 20 (the firstLineWidth below), so 3
        // lines raise the minimum height to 3 x 20 = 60 while the width bounds pass through
        // unchanged.
        val style = TextStyle().apply { fontSize = 10f }
        val measurer = TextLayoutMeasurer(LayoutDirection.Ltr, style, null, PixelDensity(2f))
        val constraints = PackedConstraints.of(5, 300, 0, 1000)
        val three = measurer.getTextConstraints(3, constraints)
        assertEquals(60, ConstraintsUtil.minHeight(three))
        assertEquals(300, ConstraintsUtil.maxWidth(three))
        assertEquals(5, ConstraintsUtil.minWidth(three))
        assertEquals(20f, measurer.firstLineWidth)
        // The raised minimum is capped by the maximum height, so 60 clamps to 40.
        assertEquals(40, ConstraintsUtil.minHeight(measurer.getTextConstraints(3, PackedConstraints.of(0, 300, 0, 40))))
        // With one line the constraints come back equal to the input.
        assertEquals(constraints, measurer.getTextConstraints(1, constraints))
    }
}
