// The coroutine builders reach kotlinx.coroutines' internal job states and event loops
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.res.Resources
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.util.TypedValue
import android.util.Xml
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import java.io.Closeable
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * The companion gathers static helpers used from other code: Compose modifiers and composables,
 * coroutine builders, slot-table trace walkers, packed hit-distance comparison and resource
 * loading. The abstract members at the end are left to subclasses.
 */
abstract class MaterialHelpers {
    companion object {

        @JvmField val DEFAULT_SIZE: Float = 32.0f
        /**
         * animatedVectorResource reads index 0 of this array as the drawable resource id of the
         * animated vector, so the single entry must stay first.
         */
        @JvmField val ANIMATED_VECTOR_ATTRS: IntArray =
            intArrayOf(android.R.attr.drawable)
        /**
         * Read per target tag by animatedVectorResource: index 0 gives the target name, index 1
         * gives the animator resource id.
         */
        @JvmField val TARGET_ATTRS: IntArray =
            intArrayOf(android.R.attr.name, android.R.attr.animation)
        /**
         * In these attribute arrays the order fixes the TypedArray index each attribute is read
         * from, so reordering entries changes what a given index returns to its reader.
         */
        @JvmField val ANIMATOR_ATTRS: IntArray =
            intArrayOf(
                android.R.attr.interpolator,
                android.R.attr.duration,
                android.R.attr.startOffset,
                android.R.attr.repeatCount,
                android.R.attr.repeatMode,
                android.R.attr.valueFrom,
                android.R.attr.valueTo,
                android.R.attr.valueType,
            )
        @JvmField val ANIMATOR_SET_ATTRS: IntArray =
            intArrayOf(android.R.attr.ordering)
        @JvmField val PROPERTY_VALUES_HOLDER_ATTRS: IntArray =
            intArrayOf(
                android.R.attr.valueFrom,
                android.R.attr.valueTo,
                android.R.attr.valueType,
                android.R.attr.propertyName,
            )
        @JvmField val KEYFRAME_ATTRS: IntArray =
            intArrayOf(
                android.R.attr.value,
                android.R.attr.interpolator,
                android.R.attr.valueType,
                android.R.attr.fraction,
            )
        @JvmField val PROPERTY_ANIMATOR_ATTRS: IntArray =
            intArrayOf(
                android.R.attr.propertyName,
                android.R.attr.pathData,
                android.R.attr.propertyXName,
                android.R.attr.propertyYName,
            )
        @JvmField val ANTICIPATE_OVERSHOOT_ATTRS: IntArray =
            intArrayOf(android.R.attr.tension, android.R.attr.extraTension)
        @JvmField val ACCELERATE_ATTRS: IntArray =
            intArrayOf(android.R.attr.factor)
        @JvmField val DECELERATE_ATTRS: IntArray =
            intArrayOf(android.R.attr.factor)
        @JvmField val CYCLE_ATTRS: IntArray =
            intArrayOf(android.R.attr.cycles)
        @JvmField val OVERSHOOT_ATTRS: IntArray =
            intArrayOf(android.R.attr.tension)
        @JvmField val PATH_INTERPOLATOR_ATTRS: IntArray =
            intArrayOf(
                android.R.attr.controlX1, android.R.attr.controlY1, android.R.attr.controlX2,
                android.R.attr.controlY2, android.R.attr.pathData,
            )
        @JvmField val CORNER_FULL: ShapeKey = ShapeKey.CornerFull
        @JvmField val FULL_SCALE: Float = 1.0f
        /**
         * Kept as static fields, so every use shares one lambda instance per key instead of
         * allocating a new one at each call site.
         */
        @JvmField val COMPOSABLE_1554667960 =
            KeyedComposableLambda(1554667960, false, ComposableSlot(15))
        @JvmField val COMPOSABLE_NEG_1893350445 =
            KeyedComposableLambda(-1893350445, false, ComposableSlot(4))
        @JvmField val COMPOSABLE_898518545 =
            KeyedComposableLambda(898518545, false, ComposableSlot(5))
        @JvmField val PRIMARY_COLOR: ColorRole = ColorRole.Primary
        @JvmField val ON_SURFACE_COLOR: ColorRole = ColorRole.OnSurface
        @JvmField val LOW_OPACITY: Float = 0.1f
        @JvmField val ON_SURFACE_VARIANT_COLOR: ColorRole = ColorRole.OnSurfaceVariant
        @JvmField val DISABLED_OPACITY: Float = 0.38f
        @JvmField val ENABLED_OPACITY: Float = 1.0f
        @JvmField val ON_PRIMARY_COLOR: ColorRole = ColorRole.OnPrimary
        /**
         * The standard CIE x,y chromaticity coordinates of the C, D50, D60 and D65 white points.
         */
        @JvmField val ILLUMINANT_C = Chromaticity(0.31006f, 0.31616f)
        @JvmField val ILLUMINANT_D50 = Chromaticity(0.34567f, 0.3585f)
        @JvmField val ILLUMINANT_D60 = Chromaticity(0.32168f, 0.33767f)
        @JvmField val ILLUMINANT_D65 = Chromaticity(0.31271f, 0.32902f)
        /**
         * D50 white in XYZ, scaled so that Y equals 1.
         */
        @JvmField val ILLUMINANT_D50_XYZ: FloatArray = floatArrayOf(0.964212f, 1.0f, 0.825188f)
        @JvmField val SURFACE_COLOR: ColorRole = ColorRole.Surface
        @JvmField val CORNER_NONE: ShapeKey = ShapeKey.CornerNone
        /**
         * Each field in this chain is initialized from the one declared just above it, so all of
         * them resolve to ON_SURFACE_COLOR. The declaration order must be kept, and changing
         * ON_SURFACE_COLOR changes the whole chain.
         */
        @JvmField val DISABLED_LABEL_COLOR: ColorRole = ON_SURFACE_COLOR
        @JvmField val DISABLED_LABEL_OPACITY: Float = 0.38f
        @JvmField val DISABLED_LEADING_ICON_COLOR: ColorRole = DISABLED_LABEL_COLOR
        @JvmField val DISABLED_LEADING_ICON_OPACITY: Float = 0.38f
        @JvmField val DISABLED_TRAILING_ICON_COLOR: ColorRole = DISABLED_LEADING_ICON_COLOR
        @JvmField val DISABLED_TRAILING_ICON_OPACITY: Float = 0.38f
        @JvmField val LABEL_COLOR: ColorRole = DISABLED_TRAILING_ICON_COLOR
        @JvmField val LABEL_FONT: TypeScaleRole = TypeScaleRole.BodyLarge
        /**
         * The same chaining: supporting text, trailing icon and overline colors all resolve
         * through this field to ON_SURFACE_VARIANT_COLOR.
         */
        @JvmField val LEADING_ICON_COLOR: ColorRole = ON_SURFACE_VARIANT_COLOR
        @JvmField val ONE_LINE_HEIGHT: Float = 56.0f
        @JvmField val SUPPORTING_TEXT_COLOR: ColorRole = LEADING_ICON_COLOR
        @JvmField val TRAILING_ICON_COLOR: ColorRole = SUPPORTING_TEXT_COLOR
        @JvmField val THREE_LINE_HEIGHT: Float = 88.0f
        @JvmField val OVERLINE_COLOR: ColorRole = TRAILING_ICON_COLOR
        @JvmField val OVERLINE_FONT: TypeScaleRole = TypeScaleRole.LabelSmall
        @JvmField val TWO_LINE_HEIGHT: Float = 72.0f
        @JvmField val NULL_SYMBOL = NamedSymbol("NULL", 6)
        @JvmField val UNINITIALIZED_SYMBOL = NamedSymbol("UNINITIALIZED", 6)
        /**
         * One shared zero-length array, so callers needing an empty stack trace don't allocate
         * their own.
         */
        @JvmField val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()
        @JvmField val INDEXED_CALLBACK = IndexedCallback(3)
        @JvmField val DEFAULT_STATE = DefaultState()
        /**
         * Shared hover icon handed to StylusHoverIconElement by stylusHandwriting.
         */
        @JvmField val STYLUS_POINTER_ICON = StylusPointerIcon()

        @JvmStatic
        fun stylusHandwriting(enabled: Boolean, showHoverIcon: Boolean, onSlopExceeded: () -> Unit): Modifier {
            // When handwriting is disabled or HandwritingSupport reports no support, the plain
            // companion modifier comes back, so the caller gets a no-op modifier rather than null.
            val base: Modifier = ModifierCompanion.INSTANCE
            if (enabled && HandwritingSupport.isSupported) {
                // The hover icon element is chained in front of the handwriting element only when
                // showHoverIcon is set. Otherwise the handwriting element is chained onto the
                // empty base.
                return (if (showHoverIcon) StylusHoverIconElement(STYLUS_POINTER_ICON) else base)
                    .then(StylusHandwritingElement(onSlopExceeded))
            }
            return base
        }

        @JvmStatic
        fun getActivityAnimationResource(context: Context, attr: Int): Int {
            // Resolves a single theme attribute against the platform Animation_Activity style. The
            // requested attr is the only entry, so it sits at index 0.
            val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
            // A -1 result means the style does not define that attribute, and callers must check
            // for it.
            val resourceId = array.getResourceId(0, -1)
            // The TypedArray is recycled before returning, so it must not be read after this line.
            array.recycle()
            return resourceId
        }

        @JvmStatic
        fun toggleable(
            value: Boolean,
            interactionSource: InteractionSource?,
            enabled: Boolean,
            role: SemanticRole?,
            onValueChange: (Boolean) -> Unit,
        ): Modifier {
            val element = ToggleElement(value, interactionSource, enabled, role, onValueChange)
            return DefaultModifier.INSTANCE.then(element)
        }

        @JvmStatic
        fun traceForReaderGroup(reader: SlotReader, group: Int, child: Int?): ArrayList<*> {
            // Walks from the given group up to the root, recording one trace entry per group. The
            // starting group is paired with child, and each ancestor with the anchor of the group
            // it was reached from. For group 7 with parent 2 and grandparent 0, the entries are
            // (7, child), (2, anchor of 7), (0, anchor of 2).
            var current: Any? = child
            var index = group
            val collector: TraceCollector = SourceTraceBuilder(reader)
            var parent = reader.parent(index)
            var anchor = reader.anchor(index)
            while (index >= 0) {
                // Groups without an object key are recorded with ComposerKeys.EMPTY, so every
                // entry has a data key.
                val dataKey = if (reader.hasObjectKey(index)) reader.objectKey(reader.groups, index) else ComposerKeys.EMPTY
                collector.addGroup(reader.groupKey(index), dataKey, reader.table.sourceInformationOf(index), current)
                if (parent >= 0) {
                    val parentAnchor = reader.anchor(parent)
                    val grandParent = reader.parent(parent)
                    // The anchor is saved before it is overwritten, so the parent's entry gets the
                    // anchor of the child group and not its own.
                    val previousAnchor = anchor
                    anchor = parentAnchor
                    index = parent
                    parent = grandParent
                    current = previousAnchor
                    continue
                }
                // Reached only at the root, where parent is negative. Setting index to it ends the
                // loop.
                index = parent
                current = anchor
            }
            return collector.trace as ArrayList<*>
        }

        @JvmStatic
        fun triStateToggleable(
            state: ToggleState,
            indication: IndicationFactory?,
            enabled: Boolean,
            role: SemanticRole?,
            onClick: () -> Unit,
        ): Modifier {
            // Factories that are already node factories go straight into the element. A null
            // indication gives an element with no indication. Any other factory has to be wrapped
            // through composed, so it can be resolved inside composition.
            if (indication is IndicationNodeFactory) {
                return TriStateToggleElement(state, null, indication, enabled, role, onClick)
            }
            if (indication == null) {
                return TriStateToggleElement(state, null, null, enabled, role, onClick)
            }
            val element = IndicationToggleFactory(indication, state, enabled, role, onClick)
            return ModifierFactories.composed(ModifierCompanion.INSTANCE, element)
        }

        @JvmStatic
        fun withContext(
            context: CoroutineContext,
            block: suspend CoroutineScope.() -> Any?,
            completion: Continuation<Any?>,
        ): Any? {
            // Merges the caller's context with the requested one. When the fold over the requested
            // context yields true, the merge goes through foldCopies instead of plain plus.
            val oldContext = completion.context
            val newContext = if (!(context.fold(false, ContextFold(10)) as Boolean)) {
                oldContext.plus(context)
            } else {
                RuntimeUtils.foldCopies(oldContext, context, false)
            }
            // Run on the merged context before any coroutine is built, so the check happens ahead
            // of all three start paths below.
            ContextChecks.ensureActive(newContext)
            // Identical context: the block runs in place as a ScopeCoroutine, started undispatched
            // in the caller's thread.
            if (newContext === oldContext) {
                val coroutine = ScopeCoroutine(completion, newContext)
                return InternalHelpers.startUndispatched(coroutine, true, coroutine, block)
            }
            // A different interceptor means the block has to be dispatched. It is created
            // unintercepted, wrapped by the new interceptor and resumed through it. A dispatch
            // failure is routed to dispatcherFailure rather than thrown from here.
            if (newContext[ContinuationInterceptor] != oldContext[ContinuationInterceptor]) {
                val coroutine = DispatchedCoroutine(completion, newContext)
                try {
                    DispatchedContinuations.resumeCancellableWith(
                        block.createCoroutineUnintercepted(coroutine, coroutine).intercepted(),
                        Unit,
                    )
                } catch (e: Throwable) {
                    ThreadContexts.dispatcherFailure(coroutine, e)
                }
                // 0 = undecided, 1 = suspended, 2 = already resumed
                val decision = DispatchedCoroutine.DECISION_UPDATER
                // This races against the block's completion. Winning the 0→1 swap records a
                // suspension, and COROUTINE_SUSPENDED is returned. Finding 2 means the block
                // already finished, so its result is unboxed and returned, or its exception
                // thrown, synchronously.
                do {
                    val current = decision.get(coroutine)
                    if (current != 0) {
                        if (current == 2) {
                            val state = JobStates.unboxState(JobSupport.STATE_UPDATER.get(coroutine))
                            if (state is CompletedExceptionally) {
                                throw state.cause
                            }
                            return state
                        }
                        // Finding 1 means a suspension was already recorded, which this call
                        // refuses.
                        StateChecks.throwIllegalState("Already suspended")
                        return null
                    }
                } while (!decision.compareAndSet(coroutine, 0, 1))
                return COROUTINE_SUSPENDED
            }
            // Same interceptor but other elements differ: the block starts undispatched in this
            // thread. The thread context elements of the new context are installed first and
            // restored in finally, even when the block throws.
            val coroutine = UndispatchedCoroutine(completion, newContext)
            val coroutineContext = coroutine.context
            val oldValue = ThreadContexts.updateThreadContext(coroutineContext, null)
            try {
                return InternalHelpers.startUndispatched(coroutine, true, coroutine, block)
            } finally {
                ThreadContexts.restoreThreadContext(coroutineContext, oldValue)
            }
        }

        @JvmStatic
        fun Canvas(modifier: Modifier, onDraw: Function1<Any?, Unit>, composer: Composer, changed: Int) {
            composer.startRestartGroup(-932836462)
            // dirty merges the caller's changed mask with a flag for each parameter, based on
            // whether the modifier and onDraw changed. shouldExecute then decides whether to emit
            // the body or skip the whole group.
            val dirty = (if (composer.changed(modifier)) 4 else 2) or changed or
                (if (composer.changedInstance(onDraw)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // The canvas is an empty Spacer whose modifier gets a drawBehind with onDraw, so
                // all drawing happens in the draw phase over the modifier's size.
                Spacers.spacer(composer, ModifierFactories.drawBehind(modifier, onDraw))
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda keeps the original arguments, so this group can recompose by
                // itself later with the same modifier, onDraw and changed mask.
                scope.updateBlock = RestartLambda(modifier, onDraw, changed, 4)
            }
        }

        @JvmStatic
        fun createDensityScale(context: Context): DensityScale {
            val fontScale = context.resources.configuration.fontScale
            val density = context.resources.displayMetrics.density
            // When the factory returns no converter for this font scale, a linear one built from
            // the same scale is used, so the DensityScale always has a converter.
            val converter = FontScaleConverterFactory.forScale(fontScale)
            return DensityScale(
                density,
                fontScale,
                converter ?: FontScaleLinear(fontScale),
            )
        }

        /**
         * Maps value against the range [start, end) with reversed switching the rules. Empty or
         * inverted range: 0 when reversed, otherwise end - start. For start=2, end=10: value 5
         * gives 3 forward and 5 reversed, and value 9 reversed gives 7. For start=5, end=7
         * reversed, value 3 gives 2.
         */
        @JvmStatic
        fun resolveOffset(value: Int, start: Int, end: Int, reversed: Boolean): Int {
            if (start >= end) {
                if (reversed) {
                    return 0
                }
                return end - start
            }
            // Forward, the first test is start <= value. Reversed, it compares value with the
            // range length end - start rather than with start.
            if (if (!reversed) start <= value else end - start > value) {
                if (!reversed) {
                    return value - start
                }
            } else {
                if (if (reversed) start > value else end - start <= value) {
                    if (!reversed) {
                        return 0
                    }
                    return end - start
                }
                if (reversed) {
                    return value - start
                }
            }
            // Falls through for a forward value below start that is also below the length
            // (start=2, end=10, value=1 gives 1), and for a reversed value below the length.
            return value
        }

        @JvmStatic
        fun animatedVectorResource(id: Int, composer: Composer): AnimatedImageVector {
            val context = composer.consume(LocalContext) as Context
            val resources = composer.consume(LocalResources) as Resources
            val theme = context.theme
            // The parsed vector is remembered in the composition and rebuilt only when the id
            // changes or nothing has been remembered yet. Theme changes alone do not trigger a
            // reload.
            val changed = composer.changed(id)
            var cached = composer.rememberedValue()
            if (changed || cached === ComposerKeys.EMPTY) {
                val xml = resources.getXml(id)
                // The parser is moved to the root start tag first, so the attribute set reads the
                // animated-vector element's own attributes.
                InternalHelpers.skipToStartTag(xml)
                val set = Xml.asAttributeSet(xml)
                val attrs = ANIMATED_VECTOR_ATTRS
                // Uses the theme so that theme attribute references resolve, and falls back to raw
                // resource attributes when there is no theme.
                val array = theme?.obtainStyledAttributes(set, attrs, 0, 0)
                    ?: resources.obtainAttributes(set, attrs)
                try {
                    val resourceId = array.getResourceId(0, 0)
                    val targets = ArrayList<AnimatedVectorTarget>()
                    xml.next()
                    // Walks parser events until the document ends or the closing animated-vector
                    // tag is reached (event 3 is END_TAG, 2 is START_TAG). Only start tags named
                    // target are turned into entries, in document order.
                    while (!InternalHelpers.isAtEnd(xml) &&
                        (xml.eventType != 3 || xml.name != "animated-vector")
                    ) {
                        if (xml.eventType == 2 && xml.name == "target") {
                            val targetAttrs = TARGET_ATTRS
                            // The attribute set wraps the same parser, so obtaining attributes
                            // here reads the current target tag.
                            val targetArray = theme?.obtainStyledAttributes(set, targetAttrs, 0, 0)
                                ?: resources.obtainAttributes(set, targetAttrs)
                            val target: AnimatedVectorTarget
                            try {
                                // A target without a name gets an empty string.
                                val name = targetArray.getString(0) ?: ""
                                val animator = AnimatorResources.loadAnimator(targetArray.getResourceId(1, 0), theme, resources)
                                target = AnimatedVectorTarget(name, animator)
                            } finally {
                                targetArray.recycle()
                            }
                            targets.add(target)
                        }
                        xml.next()
                    }
                    val value = TypedValue()
                    // The drawable's TypedValue supplies changingConfigurations to loadVector, and
                    // a second parser then reads the vector XML itself.
                    resources.getValue(resourceId, value, true)
                    val vectorXml = resources.getXml(resourceId)
                    XmlParsers.seekToStartTag(vectorXml)
                    val imageVector = VectorResources.loadVector(theme, resources, vectorXml, value.changingConfigurations).imageVector
                    cached = AnimatedImageVector(imageVector, targets)
                } finally {
                    // The outer TypedArray is recycled even when loading a target or the vector
                    // throws. In that case nothing is remembered.
                    array.recycle()
                }
                composer.updateRememberedValue(cached)
            }
            return cached as AnimatedImageVector
        }

        @JvmStatic
        fun asyncDefault(
            scope: CoroutineScope,
            context: CoroutineContext,
            block: suspend CoroutineScope.() -> Any?,
            mask: Int,
        ): DeferredCoroutine {
            // Bit 1 of mask drops the passed context in favour of EmptyCoroutineContext, so only
            // the scope's context remains. The coroutine always starts with
            // CoroutineStart.DEFAULT.
            val newContext = RuntimeUtils.newCoroutineContext(scope, if ((mask and 1) != 0) EmptyCoroutineContext else context)
            val coroutine = DeferredCoroutine(newContext, true)
            coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
            return coroutine
        }

        @JvmStatic
        fun traceForWriterGroup(
            writer: SlotWriter,
            child: Int?,
            group: Int,
            parent: Int?,
        ): List<*> {
            var current: Any? = child
            // A closed or empty writer yields an empty list and no trace is built.
            if (!writer.closed && writer.size() != 0) {
                val collector: TraceCollector = SourceTraceBuilder(writer)
                var parentIndex: Int
                // The parent index comes from the argument when given, otherwise from the writer's
                // current parent. If that is negative, it is looked up from the group table.
                if (parent != null) {
                    parentIndex = parent
                } else {
                    parentIndex = writer.parent
                    if (parentIndex < 0) {
                        parentIndex = writer.parentIndex(writer.groups, group)
                    }
                }
                if (child == null) {
                    // Without a child, the entry position is the current slot's offset inside the
                    // group's data plus any offset recorded in the source map. For currentSlot 12,
                    // data starting at 9 and a recorded offset 2, current becomes 5.
                    val slotOffset = writer.currentSlot - writer.dataIndex(writer.groups, writer.groupIndexToAddress(group))
                    val map = writer.sourceInformationMap
                    var offset = 0
                    if (map != null) {
                        val info = map.get(group) as GroupSourceInfo?
                        if (info != null) {
                            offset = info.offset
                        }
                    }
                    current = slotOffset + offset
                }
                var index = group
                val address = writer.groupIndexToAddress(index) * 5
                val groups = writer.groups
                var key: Int
                // The group's record is read at address times five. When that lies past the groups
                // array, the walk starts at the parent instead, taking its key and moving one
                // level up.
                if (address < groups.size) {
                    key = writer.groupKey(index)
                } else {
                    val next = if (parentIndex >= 0) writer.parentIndex(groups, parentIndex) else parentIndex
                    key = writer.groupKey(parentIndex)
                    index = parentIndex
                    parentIndex = next
                }
                while (index >= 0) {
                    val groupAddress = writer.groupIndexToAddress(index)
                    // bit 0x20000000 of the group flags marks an object key
                    collector.addGroup(
                        key,
                        if ((writer.groups[groupAddress * 5 + 1] and 0x20000000) != 0) writer.groupObjectKey(index) else ComposerKeys.EMPTY,
                        writer.sourceInformationOf(index),
                        current,
                    )
                    // Each ancestor is paired with the anchor of the group just recorded, as in
                    // traceForReaderGroup.
                    current = writer.anchor(index)
                    if (parentIndex >= 0) {
                        val next = writer.parentIndex(writer.groups, parentIndex)
                        key = writer.groupKey(parentIndex)
                        index = parentIndex
                        parentIndex = next
                        continue
                    }
                    index = parentIndex
                }
                return collector.trace as ArrayList<*>
            }
            return emptyList<Any?>()
        }

        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                // With no pending failure the close exception propagates as is. With one, a close
                // failure is attached to cause as suppressed, so it does not replace cause.
                if (cause == null) {
                    closeable.close()
                    return
                }
                try {
                    closeable.close()
                } catch (e: Throwable) {
                    RuntimeUtils.addSuppressed(cause, e)
                }
            }
        }

        @JvmStatic
        fun compareDistances(first: Long, second: Long): Int {
            // Packed values compare by layer flag first: an in-layer value sorts before one
            // outside the layer.
            val inLayer = isInLayer(first)
            if (inLayer != isInLayer(second)) {
                return if (inLayer) -1 else 1
            }
            // Within the same layer state, the sign of the distance difference decides. Distances
            // 3 and 5 give -1.
            val result = Math.signum(distanceOf(first) - distanceOf(second)).toInt()
            // The expanded-bounds flag overrides the distance order only when both distances are
            // non-negative and the flags differ. First at distance 5 with the flag and second at 3
            // without it gives -1.
            if (Math.min(distanceOf(first), distanceOf(second)) < 0.0f ||
                isInExpandedBounds(first) == isInExpandedBounds(second)
            ) {
                return result
            }
            return if (isInExpandedBounds(first)) -1 else 1
        }

        @JvmStatic
        fun containsPoint(bounds: RectBounds, x: Float, y: Float): Boolean {
            val left = bounds.left
            // All four edges are inclusive, so a point on the border counts as inside. A NaN
            // coordinate fails every comparison and returns false.
            if (x <= bounds.right && left <= x) {
                val top = bounds.top
                if (y <= bounds.bottom && top <= y) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun anchors(state: AnchorState, calculation: Function2<Any?, Any?, Any?>): Modifier =
            AnchorsElement<Any?>(state, calculation)

        @JvmStatic
        suspend fun emitAll(collector: FlowCollector<Any?>, channel: ReceiveChannel, consume: Boolean) {
            // A ThrowingCollector rethrows its stored error before the channel is touched, so
            // nothing is received or cancelled in that case.
            if (collector is ThrowingCollector) {
                throw collector.error
            }
            try {
                val iterator = channel.iterator()
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    collector.emit(element)
                }
            } catch (e: Throwable) {
                // On any failure, including cancellation during emit, the channel is cancelled
                // with the cause only when this call consumes it. The error is then rethrown.
                if (consume) {
                    ChannelUtils.cancelConsumed(channel, e)
                }
                throw e
            }
            // After normal exhaustion a consumed channel is cancelled without a cause, releasing
            // it to the producer.
            if (consume) {
                channel.cancel(null)
            }
        }

        @JvmStatic
        fun findReferenceGroup(reader: SlotReader, target: CompositionReference, start: Int, end: Int): Int? {
            var index = start
            val groups = reader.groups
            while (true) {
                if (index >= end) {
                    return null
                }
                // groupEnd is the index just past this group's subtree, so assigning it skips the
                // group with all its descendants.
                val groupEnd = groups[index * 5 + 3] + index
                // A match needs a marked group with key 206 and the REFERENCE object key whose
                // slot 0 holds a RememberObserverHolder. The holder must wrap a ReferenceHolder
                // whose reference is the same instance as target.
                if (reader.hasMark(index) && reader.groupKey(index) == 206 &&
                    reader.objectKey(groups, index) == GroupKeys.REFERENCE
                ) {
                    val holder = reader.groupGet(index, 0) as? RememberObserverHolder
                    val wrapped = holder?.wrapped
                    val referenceHolder = wrapped as? ReferenceHolder
                    if (referenceHolder != null && referenceHolder.reference === target) {
                        return index
                    }
                }
                // Children are searched recursively only when the group contains a mark below it.
                // Unmarked subtrees are skipped whole.
                if (reader.containsMark(index)) {
                    index++
                    val found = findReferenceGroup(reader, target, index, groupEnd)
                    if (found != null) {
                        return found
                    }
                }
                index = groupEnd
            }
        }

        // the distance is stored as float bits in the upper 32 bits
        @JvmStatic
        fun distanceOf(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        /**
         * Bit 1 of the packed value holds the expanded-bounds flag.
         */
        @JvmStatic
        fun isInExpandedBounds(packed: Long): Boolean = (packed and 2L) != 0L

        /**
         * Bit 0 of the packed value holds the in-layer flag.
         */
        @JvmStatic
        fun isInLayer(packed: Long): Boolean = (packed and 1L) != 0L

        @JvmStatic
        fun launch(
            scope: CoroutineScope,
            context: CoroutineContext,
            start: CoroutineStart,
            block: suspend CoroutineScope.() -> Any?,
        ): StandaloneCoroutine {
            val newContext = RuntimeUtils.newCoroutineContext(scope, context)
            // A LAZY start keeps the block inside LazyStandaloneCoroutine so it runs only when
            // started later. Every other start mode builds a plain StandaloneCoroutine and starts
            // it right away.
            val coroutine = if (start == CoroutineStart.LAZY) {
                LazyStandaloneCoroutine(newContext, block)
            } else {
                StandaloneCoroutine(newContext, true)
            }
            coroutine.start(start, coroutine, block)
            return coroutine
        }

        @JvmStatic
        fun launchDefault(
            scope: CoroutineScope,
            context: CoroutineContext,
            start: CoroutineStart,
            block: suspend CoroutineScope.() -> Any?,
            mask: Int,
        ): StandaloneCoroutine = launch(
            scope,
            if ((mask and 1) != 0) EmptyCoroutineContext else context,
            if ((mask and 2) != 0) CoroutineStart.DEFAULT else start,
            block,
        )

        @JvmStatic
        fun roundToInt(value: Float): Int {
            // NaN is rejected. Other values round half up through Math.round, so 2.5f gives 3 and
            // -2.5f gives -2, and values beyond the Int range saturate at its limits.
            if (!value.isNaN()) {
                return Math.round(value)
            }
            ArgumentChecks.throwIllegalArgument("Cannot round NaN value.")
            return 0
        }

        @JvmStatic
        fun roundToLong(value: Double): Long {
            // Same rule for doubles, saturating at the Long range.
            if (!value.isNaN()) {
                return Math.round(value)
            }
            ArgumentChecks.throwIllegalArgument("Cannot round NaN value.")
            return 0L
        }

        @JvmStatic
        fun runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? {
            val thread = Thread.currentThread()
            val interceptor = context[ContinuationInterceptor]
            val eventLoop: EventLoop?
            var newContext: CoroutineContext
            // With no interceptor in the context, a thread-local event loop is obtained and added
            // to the context. With one, an event loop already bound to this thread is reused if
            // present, and may be null.
            if (interceptor == null) {
                val created = ThreadLocalEventLoop.eventLoop()
                eventLoop = created
                newContext = RuntimeUtils.foldCopies(EmptyCoroutineContext, context.plus(created), true)
                val defaultDispatcher = Dispatchers.Default
                // Dispatchers.Default is added only when the merged context still has no
                // interceptor.
                if (newContext !== defaultDispatcher && newContext[ContinuationInterceptor] == null) {
                    newContext = newContext.plus(defaultDispatcher)
                }
            } else {
                eventLoop = ThreadLocalEventLoop.threadLocal.get() as EventLoop?
                newContext = RuntimeUtils.foldCopies(EmptyCoroutineContext, context, true)
                val defaultDispatcher = Dispatchers.Default
                if (newContext !== defaultDispatcher && newContext[ContinuationInterceptor] == null) {
                    newContext = newContext.plus(defaultDispatcher)
                }
            }
            val coroutine = BlockingCoroutine(newContext, thread, eventLoop)
            coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
            val loop = coroutine.eventLoop
            if (loop != null) {
                // The loop's use count is raised for the whole blocking wait and lowered in
                // finally, even when the wait ends by an exception.
                loop.incrementUseCount(false)
            }
            try {
                // park until the coroutine leaves the incomplete state
                while (true) {
                    // Each pass runs one event and parks for the delay the loop returns. Without a
                    // loop it parks indefinitely until the coroutine's completion unparks this
                    // thread.
                    val parkNanos = if (loop != null) loop.processNextEvent() else Long.MAX_VALUE
                    if (JobSupport.STATE_UPDATER.get(coroutine) !is Incomplete) {
                        break
                    }
                    LockSupport.parkNanos(coroutine, parkNanos)
                    // An interrupt cancels the coroutine with InterruptedException instead of
                    // leaving the wait. Parking then continues until the coroutine actually
                    // completes.
                    if (Thread.interrupted()) {
                        coroutine.cancelCoroutine(InterruptedException())
                    }
                }
            } finally {
                if (loop != null) {
                    loop.decrementUseCount(false)
                }
            }
            // A failed coroutine rethrows its cause in the calling thread. Otherwise the unboxed
            // result is returned.
            val state = JobStates.unboxState(JobSupport.STATE_UPDATER.get(coroutine))
            val exceptional = if (state is CompletedExceptionally) state else null
            if (exceptional != null) {
                throw exceptional.cause
            }
            return state
        }
    }

    /**
     * The abstract members carry no shared logic here. Each subclass supplies its own text
     * capitalization, filter, sizing, translation animation and enabled-state behavior.
     */
    abstract fun setAllCaps(allCaps: Boolean)

    abstract fun wrapTransformationMethod(method: TransformationMethod?): TransformationMethod?

    abstract fun getFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun getSize(view: View, params: ViewGroup.MarginLayoutParams): Int

    abstract fun getTargetTranslation(): Int

    abstract fun getViewTranslationAnimator(view: View, targetTranslation: Int): ViewPropertyAnimator

    abstract fun isEnabled(): Boolean

    abstract fun setEnabled(enabled: Boolean)
}
