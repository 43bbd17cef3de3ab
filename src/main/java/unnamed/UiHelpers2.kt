/*
 * Gathers static helpers used across the app: Compose screens that show and edit one kernel
 * parameter, tinting and clickability for Material text-field end icons, a reflective text dump of
 * message objects, serializer lookup errors, Room table observation, and a lock-free walk over
 * linked segments. EditParamsScreen resolves the view models, picks the wide or narrow layout and
 * hands the state to KernelParamsScreen, which composes ParamValueSection (which in turn composes
 * EditableValue) and DocumentationSection. Every composable here follows one order: open a restart
 * group, build change flags, either emit nodes or skip to the group end, then close the group and
 * register a lambda that re-invokes it with the same arguments. appendMessageFields and
 * appendTextField call each other to print nested messages, lists and maps with growing
 * indentation.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModel
import com.androidvip.sysctlgui.R
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.Arrays
import java.util.Locale
import java.util.TreeSet
import kotlin.coroutines.coroutineContext

/**
 * Base for actions that build an Intent from a Serializable input and turn the returned Intent and
 * result code back into a value; subclasses also draw themselves at a point. The companion holds
 * the shared constants and static helpers.
 */
abstract class UiHelpers2 {

    /**
     * Default for subclasses that have no shortcut result: returning null means the caller has no
     * ready SyncResult for this input.
     */
    open fun resolveAction(context: Context, serializable: Serializable): SyncResult? {
        return null
    }

    /**
     * Receives the Intent returned to the caller (null when nothing came back) together with its
     * result code; the type of the value returned is left to each subclass.
     */
    abstract fun parseResult(intent: Intent?, resultCode: Int): Any?

    abstract fun createIntent(context: Context, input: Serializable): Intent

    /**
     * x and y are the position within the given DrawTarget where the subclass paints itself.
     */
    abstract fun drawAt(target: DrawTarget, x: Float, y: Float)

    companion object {
        // Icon width and the icon height below share the same 24 value, so the icon box is square.
        @JvmField
        val iconWidth: Float = 24.0f

        @JvmField
        val iconHeight: Float = 24.0f

        // Public and mutable, with no reads or writes inside this file; any code that caches a
        // class here shares the one static slot.
        @JvmField
        var cachedClass: Class<*>? = null

        // Starts at -1 and is public and mutable; nothing in this file changes it.
        @JvmField
        var unsetIndex: Int = -1

        @JvmField
        val surfaceColor: ColorRole = ColorRole.Surface

        @JvmField
        val onSurfaceColor: ColorRole = ColorRole.OnSurface

        @JvmField
        val surfaceContainerColor: ColorRole = ColorRole.SurfaceContainer

        @JvmField
        val onSurfaceVariantColor: ColorRole = ColorRole.OnSurfaceVariant

        // Aliases: contentColor resolves to OnSurface, and variantContentColor just below resolves
        // to OnSurfaceVariant.
        @JvmField
        val contentColor: ColorRole = onSurfaceColor

        @JvmField
        val variantContentColor: ColorRole = onSurfaceVariantColor

        // Three holders built the same way, differing only in their numeric key and the
        // SingletonLambdas index (15, 16, 17). The numbers are passed through unchanged.
        @JvmField
        val firstSingletonContent: LambdaHolder = LambdaHolder(413958472, false, SingletonLambdas(15))

        @JvmField
        val secondSingletonContent: LambdaHolder = LambdaHolder(-127475003, false, SingletonLambdas(16))

        @JvmField
        val thirdSingletonContent: LambdaHolder = LambdaHolder(-1934596818, false, SingletonLambdas(17))

        // Named markers compared by identity. findSegment returns closedSymbol itself when it
        // meets it in a next pointer, so callers must test the result with === before treating it
        // as a Segment.
        @JvmField
        val closedSymbol: NamedSymbol = NamedSymbol("CLOSED", 6)

        @JvmField
        val completingAlreadySymbol: NamedSymbol = NamedSymbol("COMPLETING_ALREADY", 6)

        @JvmField
        val completingWaitingChildrenSymbol: NamedSymbol = NamedSymbol("COMPLETING_WAITING_CHILDREN", 6)

        @JvmField
        val completingRetrySymbol: NamedSymbol = NamedSymbol("COMPLETING_RETRY", 6)

        @JvmField
        val tooLateToCancelSymbol: NamedSymbol = NamedSymbol("TOO_LATE_TO_CANCEL", 6)

        @JvmField
        val sealedSymbol: NamedSymbol = NamedSymbol("SEALED", 6)

        // Two shared EmptyState instances, one built with false and one with true, so callers can
        // reuse them instead of allocating.
        @JvmField
        val inactiveEmptyState: EmptyState = EmptyState(false)

        @JvmField
        val activeEmptyState: EmptyState = EmptyState(true)

        // Disabled content takes the same role as variantContentColor, which is OnSurfaceVariant,
        // and is drawn at 0.38 alpha; disabledIconColor and disabledTrailingIconColor below
        // resolve to that same role.
        @JvmField
        val disabledContentColor: ColorRole = variantContentColor

        @JvmField
        val disabledContentAlpha: Float = 0.38f

        @JvmField
        val disabledIconColor: ColorRole = disabledContentColor

        @JvmField
        val outlineVariantColor: ColorRole = ColorRole.OutlineVariant

        // Shared zero-length array that toDescriptorArray returns for a null or empty list, so
        // that case allocates nothing.
        @JvmField
        val emptyDescriptors: Array<FieldDescriptor> = arrayOf()

        // Five savers with the same first argument, each pairing SaveLambdas 18 to 22 with
        // RestoreLambdas 0 to 4 in order.
        @JvmField
        val firstStateSaver: StateSaver = StateSaver(12, SaveLambdas(18), RestoreLambdas(0))

        @JvmField
        val secondStateSaver: StateSaver = StateSaver(12, SaveLambdas(19), RestoreLambdas(1))

        @JvmField
        val thirdStateSaver: StateSaver = StateSaver(12, SaveLambdas(20), RestoreLambdas(2))

        @JvmField
        val fourthStateSaver: StateSaver = StateSaver(12, SaveLambdas(21), RestoreLambdas(3))

        @JvmField
        val fifthStateSaver: StateSaver = StateSaver(12, SaveLambdas(22), RestoreLambdas(4))

        @JvmField
        val emptyLongArray: LongArray = LongArray(0)

        @JvmField
        val disabledTrailingIconColor: ColorRole = disabledIconColor

        @JvmField
        val disabledTrailingIconAlpha: Float = 0.38f

        // Key used to pass the kernel parameter name; its string is the same as the field's name.
        @JvmField
        val kernelParamNameKey: NamedKey = NamedKey("kernelParamNameKey")

        // Maps the event to a key through UiSupport and returns true for any of the four direction
        // keys (up, down, left, right); every other key returns false.
        @JvmStatic
        fun isDirectionalKey(event: KeyEvent): Boolean {
            val key = UiSupport.keyOf(event)
            return KeyCodes.matches(key, KeyCodes.directionUp) || KeyCodes.matches(key, KeyCodes.directionDown) ||
                    KeyCodes.matches(key, KeyCodes.directionLeft) || KeyCodes.matches(key, KeyCodes.directionRight)
        }

        // Returns the classifier of the type when it is a concrete class reference. A classifier
        // that is a type parameter cannot be resolved at runtime, so it throws with the guidance
        // shown. Any other classifier goes to ErrorUtils.fail, and null comes back only if that
        // call returns.
        @JvmStatic
        fun serializerForType(type: KTypeRef): KClassRef? {
            val classifier = type.classifier()
            if (classifier is KClassRef) {
                return classifier
            }
            if (classifier is TypeParameterRef) {
                throw IllegalArgumentException(
                    "Captured type parameter " + classifier +
                            " from generic non-reified function. Such functionality cannot be supported because " + classifier +
                            " is erased, either specify serializer explicitly or make calling function inline with reified " +
                            classifier + "."
                )
            }
            ErrorUtils.fail(classifier, "Only KClass supported as classifier, got ")
            return null
        }

        // Does anything only when an InputConnection exists and the EditorInfo has no hint text
        // yet.
        @JvmStatic
        fun updateEditorHint(info: EditorInfo, connection: InputConnection?, view: TextView) {
            if (connection != null && info.hintText == null) {
                // Walks up the view hierarchy without taking any action.
                var parent = view.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        // Appends one field in text form, starting on a new line indented by `indent` spaces.
        // Lists and maps are spread into repeated entries that all carry the same name. Strings
        // and Bytes are escaped and quoted, messages and map entries open a nested block at indent
        // + 2, and anything else is printed with toString. For example, indent 2, name "count" and
        // value 5 append "\n  count: 5". The value must not be null, because the last branch uses
        // value!!.
        @JvmStatic
        fun appendTextField(builder: StringBuilder, indent: Int, name: String, value: Any?) {
            // Each list item is printed as its own line or block under the same field name, which
            // is how repeated fields appear.
            if (value is List<*>) {
                for (item in value) {
                    appendTextField(builder, indent, name, item)
                }
            } else {
                // Maps skip this block and fall to the loop at the bottom, which prints each entry
                // through the Map.Entry branch as a key/value block.
                if (value !is Map<*, *>) {
                    builder.append('\n')
                    for (index in 0 until indent) {
                        builder.append(' ')
                    }
                    builder.append(name)
                    if (value is String) {
                        builder.append(": \"")
                        // A String is first encoded as UTF-8 and wrapped in Bytes, so it goes
                        // through the same escaping as a raw byte field.
                        builder.append(SharedUtils.escapeBytes(Bytes(value.toByteArray(TextCharsets.utf8))))
                        builder.append('"')
                        return
                    }
                    if (value is Bytes) {
                        builder.append(": \"")
                        builder.append(SharedUtils.escapeBytes(value))
                        builder.append('"')
                        return
                    }
                    if (value is ProtoMessage) {
                        builder.append(" {")
                        // The nested fields are written two spaces deeper, and the closing brace
                        // goes on its own line at the outer indent. For indent 0 and name "inner"
                        // the block reads "inner {", then the fields at indent 2, then "}".
                        appendMessageFields(value, builder, indent + 2)
                        builder.append("\n")
                        for (index in 0 until indent) {
                            builder.append(' ')
                        }
                        builder.append("}")
                        return
                    }
                    // A map entry is printed as a block with a "key" line and a "value" line, each
                    // recursing so nested messages or strings are formatted too.
                    if (value is Map.Entry<*, *>) {
                        builder.append(" {")
                        val nestedIndent = indent + 2
                        appendTextField(builder, nestedIndent, "key", value.key)
                        appendTextField(builder, nestedIndent, "value", value.value)
                        builder.append("\n")
                        for (index in 0 until indent) {
                            builder.append(' ')
                        }
                        builder.append("}")
                        return
                    }
                    builder.append(": ")
                    builder.append(value!!.toString())
                    return
                }
                for (entry in value.entries) {
                    appendTextField(builder, indent, name, entry)
                }
            }
        }

        @JvmStatic
        suspend fun provideContent(content: LambdaHolder): Nothing {
            val receiver = coroutineContext[GlanceKeys.contentReceiver] as ContentReceiver?
                ?: Errors.illegalState("provideContent requires a ContentReceiver and should only be called from GlanceAppWidget.provideGlance")
            receiver.provideContent(content)
        }

        // Reads the holder stored for `local` in the map and falls back to the local's default
        // holder when the map has none; either holder then produces the value, given the whole
        // map.
        @JvmStatic
        fun getCompositionLocalValue(map: LocalValueMap, local: LocalKey): Any? {
            val holder = map.get(local)
            return ((if (holder == null) local.defaultHolder() else holder) as ValueHolder).readValue(map)
        }

        // Prints the fields of a message by reflecting over its generated getters.
        @JvmStatic
        fun appendMessageFields(message: ProtoMessage, builder: StringBuilder, indent: Int) {
            // getters holds only methods with no parameters, methods holds every declared method
            // by name (for the set lookup), and getterNames holds the zero-argument names starting
            // with "get". Because getterNames is a TreeSet, fields print in alphabetical order of
            // their getter names. Only methods declared on the message's own class are scanned.
            val getters = HashMap<String, Method>()
            val methods = HashMap<String, Method>()
            val getterNames = TreeSet<String>()
            val declaredMethods = message.javaClass.declaredMethods
            for (method in declaredMethods) {
                methods[method.name] = method
                if (method.parameterTypes.size == 0) {
                    getters[method.name] = method
                    if (method.name.startsWith("get")) {
                        getterNames.add(method.name)
                    }
                }
            }
            for (getterName in getterNames) {
                // Strips the first "get" to get the field suffix, for example "getFooBarList"
                // gives "FooBarList".
                val suffix = getterName.replaceFirst("get", "")
                var include = true
                // Repeated field: a suffix ending in "List" (but not "OrBuilderList", and not
                // exactly "List") whose getter returns java.util.List. Dropping the four letters
                // and lowercasing the first gives "fooBar", printed as "foo_bar". A getter that
                // fails the return-type check falls through to the map and plain-field checks.
                if (suffix.endsWith("List") && !suffix.endsWith("OrBuilderList") && suffix != "List") {
                    val fieldName = suffix.substring(0, 1).lowercase(Locale.getDefault()) + suffix.substring(1, suffix.length - 4)
                    val method = getters[getterName]
                    if (method != null && method.returnType == List::class.java) {
                        appendTextField(builder, indent, toSnakeCase(fieldName), ProtoMessage.invokeMethod(method, message))
                        continue
                    }
                }
                // Map field: a suffix ending in "Map" whose getter returns java.util.Map, is
                // public and is not @Deprecated; "getLabelsMap" prints as "labels". The
                // three-letter suffix is cut the same way as the list case.
                if (suffix.endsWith("Map") && suffix != "Map") {
                    val fieldName = suffix.substring(0, 1).lowercase(Locale.getDefault()) + suffix.substring(1, suffix.length - 3)
                    val method = getters[getterName]
                    if (method != null && method.returnType == Map::class.java &&
                        !method.isAnnotationPresent(java.lang.Deprecated::class.java) && Modifier.isPublic(method.modifiers)
                    ) {
                        appendTextField(builder, indent, toSnakeCase(fieldName), ProtoMessage.invokeMethod(method, message))
                        continue
                    }
                }
                // A plain field needs a matching declared "set" method. A "...Bytes" getter is
                // skipped when the getter without "Bytes" exists, so "getName" and "getNameBytes"
                // print the field once, from getName.
                if (methods["set$suffix"] == null ||
                    suffix.endsWith("Bytes") && getters.containsKey("get" + suffix.substring(0, suffix.length - 5))
                ) {
                    continue
                }
                val fieldName = suffix.substring(0, 1).lowercase(Locale.getDefault()) + suffix.substring(1)
                val getter = getters["get$suffix"]
                val hasMethod = getters["has$suffix"]
                if (getter != null) {
                    val value = ProtoMessage.invokeMethod(getter, message)
                    // Without a "has" method, presence is judged by value: false, 0, 0.0, "",
                    // empty Bytes, an enum with ordinal 0, or a message identical to what
                    // dynamicMethod(6) returns all count as default and are left out. With a "has"
                    // method, its Boolean result decides instead.
                    if (hasMethod == null) {
                        val isDefault = if (value is Boolean) {
                            !value
                        } else if (value is Int) {
                            value == 0
                        } else if (value is Float) {
                            value == 0.0f
                        } else if (value is Double) {
                            value == 0.0
                        } else if (value is String) {
                            value == ""
                        } else if (value is Bytes) {
                            value == Bytes.empty
                        } else if (value is AbstractProtoMessage) {
                            value === (value as ProtoMessage).dynamicMethod(6)
                        } else {
                            value is Enum<*> && value.ordinal == 0
                        }
                        if (isDefault) {
                            include = false
                        }
                    } else {
                        include = ProtoMessage.invokeMethod(hasMethod, message) as Boolean
                    }
                    if (include) {
                        appendTextField(builder, indent, toSnakeCase(fieldName), value)
                    }
                }
            }
            // Unknown fields are printed after the known ones, named by their tag shifted right by
            // three bits. In the protobuf wire format this drops the wire type and leaves the
            // field number, so tag 26 prints as "3".
            val unknownFields = message.unknownFields
            if (unknownFields != null) {
                var index = 0
                while (index < unknownFields.count) {
                    appendTextField(builder, indent, (unknownFields.tags[index] ushr 3).toString(), unknownFields.values[index])
                    index++
                }
            }
        }

        // Does anything only when the button has a drawable and the list is stateful. The layout's
        // drawable state is copied and then the button's state is appended, so with layout
        // [focused] and button [pressed] the color is looked up for [focused, pressed]. The
        // resolved color is applied as a single-color tint, so it stays fixed until this is called
        // again after the state changes.
        @JvmStatic
        fun applyEndIconTint(layout: TextInputLayout, button: CheckableImageButton, list: ColorStateList?) {
            val drawable = button.drawable
            if (button.drawable != null && list != null && list.isStateful) {
                val layoutState = layout.drawableState
                val buttonState = button.drawableState
                val length = layoutState.size
                val mergedState = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
                System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
                val colorForState = list.getColorForState(mergedState, list.defaultColor)
                // The drawable is mutated before tinting, so the tint does not reach other users
                // of the same drawable.
                val mutated = drawable.mutate()
                mutated.setTintList(ColorStateList.valueOf(colorForState))
                button.setImageDrawable(mutated)
            }
        }

        // Always throws. When the class has no simple name, a fixed placeholder is used in the
        // message.
        @JvmStatic
        fun serializerNotFound(type: KClassRef) {
            val simpleName = type.simpleName()
            throw SerializationError(
                OutlinedHelpers.concat(
                    "Serializer for class '",
                    if (simpleName == null) "<local class name not available>" else simpleName,
                    "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"
                )
            )
        }

        // Derives every interaction flag from two facts: whether click listeners are attached, and
        // whether a long-click listener is given. Click-only gives focusable, clickable and
        // pressable; long-click-only gives focusable and long-clickable; neither makes the button
        // not focusable and sets accessibility importance to 2 (no), while either listener sets it
        // to 1 (yes).
        @JvmStatic
        fun updateClickableState(button: CheckableImageButton, listener: View.OnLongClickListener?) {
            val hasOnClickListeners = button.hasOnClickListeners()
            val hasLongClickListener = listener != null
            val focusable = hasOnClickListeners || hasLongClickListener
            button.setFocusable(focusable)
            button.setClickable(hasOnClickListeners)
            button.setPressable(hasOnClickListeners)
            button.setLongClickable(hasLongClickListener)
            button.setImportantForAccessibility(if (!focusable) 2 else 1)
        }

        @JvmStatic
        fun unwrapValue(value: Any?): Any? {
            // Returns the wrapped content when the value is a WrappedValue with non-null content;
            // otherwise returns the value unchanged, including a WrappedValue whose content is
            // null.
            return (value as? WrappedValue)?.content ?: value
        }

        // Builds a new map holding only the entries in this array, starting from an empty map
        // rather than from `current`. An entry is added when it may override or when `current` has
        // no value for its local yet, and its holder is derived from the holder the same local had
        // in `previous`, which may be null. Later entries for the same local replace earlier ones
        // in the builder.
        @JvmStatic
        fun buildLocalMap(entries: Array<ProvidedEntry>, current: LocalValueMap, previous: LocalValueMap): LocalValueMap {
            val builder = LocalMapBuilder(LocalValueMap.empty)
            for (entry in entries) {
                val local = entry.local as LocalKey
                if (entry.canOverride || !current.containsKey(local)) {
                    builder.put(local, local.updateHolder(entry, previous.get(local) as ValueHolder?))
                }
            }
            return builder.build()
        }

        @JvmStatic
        fun runWithThreadContext(context: CoroutineCtx, value: Any?, countOrElement: Any?, block: Action2?, frame: FrameContinuation): Any? {
            // The thread context is swapped in before the block runs and restored in finally, so
            // it is put back whether the block returns, suspends or throws.
            val oldValue = CommonFunctions.updateThreadContext(context, countOrElement)
            val result: Any?
            try {
                // The frame and context are wrapped into a new continuation, which is what the
                // block receives.
                val continuation = StackFrameContinuation(frame, context)
                result = if (block == null) {
                    MiscFunctions.invokeWrapped(block, value, continuation)
                } else {
                    block.invoke(value, continuation)
                }
            } finally {
                CommonFunctions.restoreThreadContext(context, oldValue)
            }
            return result
        }

        // Composable row for the documentation card: the text, selectable, followed by an
        // end-aligned text button that runs onOpen.
        @JvmStatic
        fun KernelParamRow(documentation: ParamDocumentation, onOpen: Action0, d: UiComposer, i: Int) {
            val html = documentation.htmlText
            d.startRestartGroup(-2112116789)
            // Change bits: documentation occupies the low slot (4 when changed, 2 when not) and
            // onOpen the next slot (32 or 16), merged with the caller's i. The body is skipped
            // only when (flags and 0x13) equals 18, which means bit 0 is clear and both "not
            // changed" bits (2 and 16) are set.
            val flags = (if (d.changed(documentation)) 4 else 2) or i or (if (d.changedInstance(onOpen)) 32 else 16)
            if (d.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                val policy = ColumnPolicies.columnMeasurePolicy(Layouts.topArrangement, Alignments.startHorizontal, d, 0)
                val hash = d.compoundKeyHash.hashCode()
                val localMap = d.currentLocalMap()
                val emptyModifier = EmptyModifier.INSTANCE
                val materialized = ComposeFunctions.materialize(d, emptyModifier)
                val factory = NodeProperties.constructor
                // Reusable layout node: a new node is created on first insertion and reused on
                // later passes. The measure policy, local map, hash and modifier are then written
                // to it in this order.
                d.startReusableNode()
                if (d.inserting) {
                    d.createNode(factory)
                } else {
                    d.useNode()
                }
                ComposeSupport.setProperty(d, NodeProperties.setMeasurePolicy, policy)
                ComposeSupport.setProperty(d, NodeProperties.setLocalMap, localMap)
                ComposeSupport.setHash(d, hash, NodeProperties.setCompositeHash)
                ComposeSupport.runUpdate(d, NodeProperties.setModifierCallback)
                ComposeSupport.setProperty(d, NodeProperties.setModifier, materialized)
                val text: AnnotatedText
                // A non-empty HTML string is parsed with link and visited-link styles, both built
                // from bodyMedium in bold. A null or empty string falls back to the plain text.
                // Each branch opens a replace group with its own key, so switching branches
                // replaces that group's contents and does not reuse the other branch's slots.
                if (html != null && html.length != 0) {
                    d.startReplaceGroup(-815248742)
                    val typographyLocal = Typographies.localTypography
                    val paletteLocal = Palettes.localPalette
                    val weight = FontWeights.bold
                    text = CommonFunctions.fromHtml(
                        html,
                        LinkStyles(
                            SpanStyles.copyWith(
                                (d.consume(typographyLocal) as TypographySet).bodyMedium.spanStyle,
                                (d.consume(paletteLocal) as ColorPalette).linkColor,
                                weight,
                                61434
                            ),
                            SpanStyles.copyWith(
                                (d.consume(typographyLocal) as TypographySet).bodyMedium.spanStyle,
                                (d.consume(paletteLocal) as ColorPalette).visitedLinkColor,
                                weight,
                                61434
                            ),
                            6
                        )
                    )
                    d.endGroup(false)
                } else {
                    d.startReplaceGroup(-814484251)
                    d.endGroup(false)
                    text = AnnotatedText(documentation.plainText)
                }
                SharedUtils.selectionContainer(null, Layouts.composableLambda(-418992238, TextContentLambdas(2, text), d), d, 48)
                val padded = ModifierFunctions.paddingSymmetric(emptyModifier, 0.0f, 8.0f, 1)
                val end = Alignments.endHorizontal
                // The shift moves onOpen's change bits (16 or 32) down to the button's first slot
                // (2 or 4); for example 32 shr 3 = 4, and 0xe keeps only that slot.
                ComponentFunctions.textButton(
                    onOpen, padded.then(AlignElement(end)), false, null, null, null,
                    ComposeFunctions.rowButtonContent, d, flags shr 3 and 0xe or 0x30000000, 508
                )
                d.endGroup(true)
            } else {
                d.skipToGroupEnd()
            }
            // The restart scope is given a lambda that re-invokes this row with the same
            // documentation, onOpen and i, so a later invalidation can recompose only this group.
            val scope = d.endRestartGroup()
            if (scope != null) {
                scope.block = RowRestartLambda(documentation, onOpen, i, 15)
            }
        }

        // Narrow-layout screen for one kernel parameter. Inside a scrolling column it shows a card
        // with the name, short name, path and the tasker and favorite toggles, then the value
        // section and the documentation section.
        @JvmStatic
        fun KernelParamsScreen(
            state: ParamScreenState,
            onDocumentationClick: Action0,
            onApplyValue: Action1,
            onFavoriteToggle: Action1,
            onTaskerToggle: Action1,
            taskerListLabel: Action1,
            d: UiComposer,
            i: Int
        ) {
            d.startRestartGroup(-1082576922)
            // Each argument gets two bits, the higher one meaning "changed": state 4/2,
            // onDocumentationClick 32/16, onApplyValue 256/128, onFavoriteToggle 2048/1024,
            // onTaskerToggle 16384/8192, taskerListLabel 131072/65536. 0x12493 keeps bit 0 and
            // every lower bit; 74898 is 0x12492, meaning every argument reported unchanged with
            // bit 0 clear, and only that case skips.
            val flags = i or (if (d.changed(state)) 4 else 2) or (if (d.changedInstance(onDocumentationClick)) 32 else 16) or
                    (if (d.changedInstance(onApplyValue)) 256 else 128) or (if (d.changedInstance(onFavoriteToggle)) 2048 else 1024) or
                    (if (d.changedInstance(onTaskerToggle)) 16384 else 8192) or (if (d.changedInstance(taskerListLabel)) 131072 else 65536)
            if (d.shouldExecute(flags and 1, (0x12493 and flags) != 74898)) {
                val param = state.param
                val taskerParam = param.taskerParam
                val taskerAvailable = state.taskerAvailable
                val view = d.consume(LocalView) as View
                val context = d.consume(LocalContext) as Context
                // Remembered-slot pattern used throughout: ComposerMarkers.empty marks a slot that
                // has not been filled, so the coroutine scope is created once and read back on
                // every later pass.
                var scopeSlot = d.rememberedValue()
                val empty = ComposerMarkers.empty
                if (scopeSlot === empty) {
                    scopeSlot = ModifierFunctions.createCoroutineScope(d)
                    d.updateRememberedValue(scopeSlot)
                }
                val scope = scopeSlot as CoroutineScopeRef
                val clipboard = d.consume(PlatformLocals.clipboard) as ClipboardAccess
                val scrollState = ModifierFunctions.rememberScroll(d)
                val label = ResourceStrings.get(R.string.kernel_params, d)
                val copiedText = ResourceStrings.get(R.string.copied_to_clipboard, d)
                // The long-press copy action captures the label, parameter, scope, context,
                // confirmation text and clipboard, so it is rebuilt when any of them changes;
                // otherwise the cached lambda is reused.
                val copyChanged = d.changed(label) or d.changed(param) or d.changedInstance(scope) or
                        d.changedInstance(clipboard) or d.changedInstance(context) or d.changed(copiedText)
                var copySlot = d.rememberedValue()
                if (copyChanged || copySlot === empty) {
                    copySlot = CopyParamLambda(label, param, scope, context, copiedText, clipboard, 1)
                    d.updateRememberedValue(copySlot)
                }
                val onLongPressCopy = copySlot as Action0
                // A full-size column with vertical scrolling, padded 16 horizontally and 24
                // vertically, whose children are spaced 16 apart.
                val columnModifier = ModifierFunctions.paddingHV(
                    ModifierFunctions.verticalScroll(SizeModifiers.fillMaxSize, scrollState), 16.0f, 24.0f
                )
                val spacedArrangement = SpacedArrangement(16.0f, true, SingletonLambdas(2))
                val start = Alignments.startHorizontal
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(spacedArrangement, start, d, 6)
                val hash = d.compoundKeyHash.hashCode()
                val localMap = d.currentLocalMap()
                val materialized = ComposeFunctions.materialize(d, columnModifier)
                val factory = NodeProperties.constructor
                d.startReusableNode()
                if (d.inserting) {
                    d.createNode(factory)
                } else {
                    d.useNode()
                }
                val setPolicy = NodeProperties.setMeasurePolicy
                ComposeSupport.setProperty(d, setPolicy, columnPolicy)
                val setLocalMap = NodeProperties.setLocalMap
                ComposeSupport.setProperty(d, setLocalMap, localMap)
                val setHash = NodeProperties.setCompositeHash
                ComposeSupport.setHash(d, hash, setHash)
                val modifierCallback = NodeProperties.setModifierCallback
                ComposeSupport.runUpdate(d, modifierCallback)
                val setModifier = NodeProperties.setModifier
                ComposeSupport.setProperty(d, setModifier, materialized)
                // Card surface: full width, clipped to a 24 rounded shape, painted in
                // cardBackground and then padded 16. Padding comes after the background so the
                // color reaches the clipped edge.
                val clippedCard = CommonFunctions.clip(SizeModifiers.fillMaxWidth, Shapes.rounded(24.0f))
                val cardColor = UiAccess.colors(d).cardBackground
                val rectangle = ShapeConstants.rectangle
                val cardModifier = ModifierFunctions.paddingAll(BackgroundModifiers.background(clippedCard, cardColor, rectangle), 16.0f)
                val cardPolicy = ColumnPolicies.columnMeasurePolicy(SpacedArrangement(16.0f, true, SingletonLambdas(2)), start, d, 6)
                val cardHash = d.compoundKeyHash.hashCode()
                val cardLocalMap = d.currentLocalMap()
                val cardMaterialized = ComposeFunctions.materialize(d, cardModifier)
                d.startReusableNode()
                if (d.inserting) {
                    d.createNode(factory)
                } else {
                    d.useNode()
                }
                ComposeSupport.setProperty(d, setPolicy, cardPolicy)
                ComposeSupport.setProperty(d, setLocalMap, cardLocalMap)
                OutlinedHelpers.setHashAndNotify(cardHash, d, setHash, d, modifierCallback)
                ComposeSupport.setProperty(d, setModifier, cardMaterialized)
                val copyHint = ResourceStrings.get(R.string.long_press_to_copy, d)
                val displayName = param.displayName()
                val bodyLarge = UiAccess.typography(d).bodyLarge
                val interactionSlot = d.rememberedValue()
                val interactionSource = (if (interactionSlot === empty) OutlinedHelpers.rememberNewInteractionSource(d) else interactionSlot) as InteractionSourceRef
                val hintChanged = d.changedInstance(context) or d.changed(copyHint)
                var hintSlot = d.rememberedValue()
                // Rebuilt when the context or the long-press hint string changes; a normal click
                // on the name runs this lambda.
                if (hintChanged || hintSlot === empty) {
                    hintSlot = ToastLambda(1, context, copyHint)
                    d.updateRememberedValue(hintSlot)
                }
                val onClickHint = hintSlot as Action0
                val emptyModifier = EmptyModifier.INSTANCE
                // The display name takes both gestures: withPressAction adds a long click for
                // copying and a normal click for the hint. Its defaults value 440 has bit 0x40
                // clear, so the long-click action is kept.
                TextComposable.text(
                    displayName, withPressAction(emptyModifier, interactionSource, onLongPressCopy, onClickHint, 440),
                    UiAccess.colors(d).titleColor, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, bodyLarge, d, 0, 24960, 110584
                )
                val centerVertical = Alignments.centerVertical
                val rowPolicy = RowPolicies.rowMeasurePolicy(Layouts.startArrangement, centerVertical, d, 48)
                val rowHash = d.compoundKeyHash.hashCode()
                val rowLocalMap = d.currentLocalMap()
                val rowMaterialized = ComposeFunctions.materialize(d, emptyModifier)
                d.startReusableNode()
                if (d.inserting) {
                    d.createNode(factory)
                } else {
                    d.useNode()
                }
                ComposeSupport.setProperty(d, setPolicy, rowPolicy)
                ComposeSupport.setProperty(d, setLocalMap, rowLocalMap)
                OutlinedHelpers.setHashAndNotify(rowHash, d, setHash, d, modifierCallback)
                ComposeSupport.setProperty(d, setModifier, rowMaterialized)
                // Weight 1 makes the name column fill the row's width left over after the icon
                // buttons.
                val weight = WeightModifier(1.0f, true)
                val namePolicy = ColumnPolicies.columnMeasurePolicy(Layouts.topArrangement, start, d, 0)
                val nameHash = d.compoundKeyHash.hashCode()
                val nameLocalMap = d.currentLocalMap()
                val nameMaterialized = ComposeFunctions.materialize(d, weight)
                d.startReusableNode()
                if (d.inserting) {
                    d.createNode(factory)
                } else {
                    d.useNode()
                }
                ComposeSupport.setProperty(d, setPolicy, namePolicy)
                ComposeSupport.setProperty(d, setLocalMap, nameLocalMap)
                OutlinedHelpers.setHashAndNotify(nameHash, d, setHash, d, modifierCallback)
                ComposeSupport.setProperty(d, setModifier, nameMaterialized)
                val shortName = param.shortName
                val titleSmall = UiAccess.typography(d).titleSmall
                TextComposable.text(
                    shortName, ModifierFunctions.paddingSymmetric(emptyModifier, 0.0f, 8.0f, 1), UiAccess.colors(d).labelColor,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleSmall, d, 48, 0, 131064
                )
                val path = param.path
                val bodyMedium = UiAccess.typography(d).bodyMedium
                TextComposable.text(
                    path, null, UiAccess.colors(d).labelColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, bodyMedium, d, 0, 24960, 110586
                )
                d.endGroup(true)
                UiAccess.spacer(d, SizeModifiers.width(emptyModifier, 8.0f))
                // The tasker toggle is emitted only when tasker support is available; both
                // branches open replace groups with different keys so the slots after them stay
                // aligned. Its callback is rebuilt when the view changes or when onTaskerToggle's
                // slot reports changed, meaning (flags and 0xe000) equals 16384.
                if (taskerAvailable) {
                    d.startReplaceGroup(619804998)
                    val taskerModifier = ModifierPresets.iconButtonModifier()
                    val taskerChanged = d.changedInstance(view) or ((flags and 0xe000) == 16384)
                    var taskerSlot = d.rememberedValue()
                    if (taskerChanged || taskerSlot === empty) {
                        taskerSlot = HapticToggleLambda(view, onTaskerToggle, 2)
                        d.updateRememberedValue(taskerSlot)
                    }
                    ComposeWidgets.taskerToggleButton(taskerModifier, taskerParam, taskerSlot as Action1, d, 6)
                    d.endGroup(false)
                } else {
                    d.startReplaceGroup(620166892)
                    d.endGroup(false)
                }
                val favorite = param.favorite
                val favoriteModifier = ModifierPresets.iconButtonModifier()
                // The favorite toggle is always shown. Its callback is rebuilt when the view
                // changes or when onFavoriteToggle's slot reports changed, meaning (flags and
                // 0x1c00) equals 2048.
                val favoriteChanged = d.changedInstance(view) or ((flags and 0x1c00) == 2048)
                var favoriteSlot = d.rememberedValue()
                if (favoriteChanged || favoriteSlot === empty) {
                    favoriteSlot = HapticToggleLambda(view, onFavoriteToggle, 3)
                    d.updateRememberedValue(favoriteSlot)
                }
                ComposeWidgets.favoriteToggleButton(favoriteModifier, favorite, favoriteSlot as Action1, d, 6)
                d.endGroup(true)
                // The tasker list label animates in only when the parameter is marked for tasker
                // and tasker support is available.
                ComposeWidgets.animatedVisibility(
                    taskerParam && taskerAvailable, null, null, null, null,
                    Layouts.composableLambda(-1941429342, TaskerLabelLambda(taskerListLabel, param, onTaskerToggle, 1), d),
                    d, 1572870, 30
                )
                d.endGroup(true)
                val valueModifier = ModifierFunctions.paddingAll(
                    BackgroundModifiers.background(
                        CommonFunctions.clip(emptyModifier, Shapes.rounded(24.0f)), UiAccess.colors(d).sectionBackground, rectangle
                    ), 16.0f
                )
                val inputType = state.valueInputType
                // Shifting the flags left by three moves each callback's bits into the slot the
                // child expects. onApplyValue's 256 becomes 2048, ParamValueSection's fourth slot
                // (0x1c00), and onDocumentationClick's 32 becomes 256, DocumentationSection's
                // third slot (0x380).
                val shiftedFlags = flags shl 3
                ParamValueSection(valueModifier, param, inputType, onApplyValue, d, shiftedFlags and 0x1c00, 0)
                DocumentationSection(
                    ModifierFunctions.paddingAll(
                        BackgroundModifiers.background(
                            CommonFunctions.clip(emptyModifier, Shapes.rounded(24.0f)), UiAccess.colors(d).sectionBackground, rectangle
                        ), 16.0f
                    ),
                    state.documentation, onDocumentationClick, d, shiftedFlags and 0x380, 0
                )
                d.endGroup(true)
            } else {
                d.skipToGroupEnd()
            }
            val scope = d.endRestartGroup()
            if (scope != null) {
                scope.block = ScreenRestartLambda(
                    state, onDocumentationClick, onApplyValue, onFavoriteToggle, onTaskerToggle, taskerListLabel, i, 1
                )
            }
        }

        // Entry screen for editing a parameter. It resolves ParamViewModel and AppBarViewModel
        // when they are not supplied, sets the app-bar title, reacts to view-model events, chooses
        // the wide or narrow layout, and hosts the message and tasker-list dialogs.
        @JvmStatic
        fun EditParamsScreen(
            viewModel: ParamViewModel?,
            appBarViewModel: AppBarViewModel?,
            onFinished: Action0,
            showSnackbar: Action3,
            d: UiComposer,
            i: Int
        ) {
            d.startRestartGroup(-95629839)
            // The two view-model slots are always preset to their low bits (2 and 16) instead of
            // being compared; onFinished adds 256/128 and showSnackbar 2048/1024. 0x493 against
            // 1170 (0x492) skips only when all four slots report unchanged and bit 0 is clear.
            val flags = i or 0x12 or (if (d.changedInstance(onFinished)) 256 else 128) or (if (d.changedInstance(showSnackbar)) 2048 else 1024)
            val restartViewModel: ParamViewModel?
            val restartAppBar: AppBarViewModel?
            if (d.shouldExecute(flags and 1, (flags and 0x493) != 1170)) {
                d.startDefaults()
                val currentViewModel: ParamViewModel?
                val dirtyFlags: Int
                val currentAppBar: AppBarViewModel?
                if ((i and 1) != 0 && !d.defaultsInvalid()) {
                    d.skipToGroupEnd()
                    currentViewModel = viewModel
                    dirtyFlags = flags and 0x7e.inv()
                    currentAppBar = appBarViewModel
                } else {
                    d.startReplaceGroup(-1614864554)
                    val owner = ViewModelOwners.current(d)
                        ?: Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = ViewModelSupport.defaultExtras(owner)
                    val scope = ScopeAccess.current(d)
                    val model: ViewModel = ComponentFunctions.resolveViewModel(ParamViewModel::class, owner.store(), extras, scope)
                    d.endGroup(false)
                    currentViewModel = model as ParamViewModel
                    d.startReplaceGroup(-1614864554)
                    val appBarOwner = ViewModelOwners.current(d)
                        ?: Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val appBarExtras = ViewModelSupport.defaultExtras(appBarOwner)
                    val appBarScope = ScopeAccess.current(d)
                    val appBarModel: ViewModel = ComponentFunctions.resolveViewModel(AppBarViewModel::class, appBarOwner.store(), appBarExtras, appBarScope)
                    d.endGroup(false)
                    currentAppBar = appBarModel as AppBarViewModel
                    dirtyFlags = flags and 0x7e.inv()
                }
                d.endDefaults()
                val context = d.consume(LocalContext) as Context
                // currentViewModel must be non-null at this point; uiState is re-read on every
                // pass so each layout gets the latest ParamScreenState.
                val uiState = CommonFunctions.collectAsState(currentViewModel!!.uiState, d)
                val taskerLists = ArrayFunctions.toList((d.consume(LocalResources) as Resources).getStringArray(R.array.tasker_lists))
                val empty = ComposerMarkers.empty
                var listDialogSlot = d.rememberedValue()
                // Four saveable states, each built once from its own init lambda: whether the
                // tasker-list dialog shows, the dialog message, the selected list index, and
                // whether the message dialog shows. Being saveable, they survive state saving and
                // restoring.
                if (listDialogSlot === empty) {
                    listDialogSlot = SaveableInitLambdas(15)
                    d.updateRememberedValue(listDialogSlot)
                }
                val showListDialog = SaveableFunctions.rememberSaveable(arrayOfNulls<Any>(0), listDialogSlot as Action0, d) as MutableValue
                var messageSlot = d.rememberedValue()
                if (messageSlot === empty) {
                    messageSlot = SaveableInitLambdas(16)
                    d.updateRememberedValue(messageSlot)
                }
                val dialogMessage = SaveableFunctions.rememberSaveable(arrayOfNulls<Any>(0), messageSlot as Action0, d) as MutableValue
                var selectionSlot = d.rememberedValue()
                if (selectionSlot === empty) {
                    selectionSlot = SaveableInitLambdas(17)
                    d.updateRememberedValue(selectionSlot)
                }
                val selectedList = SaveableFunctions.rememberSaveable(arrayOfNulls<Any>(0), selectionSlot as Action0, d) as MutableIntValue
                var messageDialogSlot = d.rememberedValue()
                if (messageDialogSlot === empty) {
                    messageDialogSlot = SaveableInitLambdas(18)
                    d.updateRememberedValue(messageDialogSlot)
                }
                val showMessageDialog = SaveableFunctions.rememberSaveable(arrayOfNulls<Any>(0), messageDialogSlot as Action0, d) as MutableValue
                val title = ResourceStrings.get(R.string.edit_params, d)
                // The title effect is rebuilt when the app-bar model or the localized title
                // changes, and it is launched with Unit as its key.
                val titleChanged = d.changedInstance(currentAppBar) or d.changed(title)
                var titleSlot = d.rememberedValue()
                if (titleChanged || titleSlot === empty) {
                    titleSlot = SetTitleEffect(currentAppBar, title, null, 0)
                    d.updateRememberedValue(titleSlot)
                }
                ModifierFunctions.launchedEffect(d, titleSlot as Action2, Unit)
                val appliedText = ResourceStrings.get(R.string.value_applied_successfully, d)
                val undoText = ResourceStrings.get(R.string.undo, d)
                val events = currentViewModel.events
                // The events effect captures the view model, both callbacks, the context, the
                // snackbar texts and the message-dialog states. It is rebuilt when any of them
                // changes: onFinished is tracked by (dirtyFlags and 0x380) == 256 and showSnackbar
                // by (dirtyFlags and 0x1c00) == 2048. It is keyed on the events object.
                val effectChanged = d.changedInstance(currentViewModel) or ((dirtyFlags and 0x380) == 256) or d.changed(dialogMessage) or
                        d.changed(showMessageDialog) or d.changedInstance(context) or ((dirtyFlags and 0x1c00) == 2048) or
                        d.changed(appliedText) or d.changed(undoText)
                var effectSlot = d.rememberedValue()
                if (effectChanged || effectSlot === empty) {
                    effectSlot = ParamEventsEffect(
                        currentViewModel, onFinished, context, showSnackbar, appliedText, undoText, dialogMessage, showMessageDialog, null
                    )
                    d.updateRememberedValue(effectSlot)
                }
                ModifierFunctions.launchedEffect(d, effectSlot as Action2, events)
                // Wide layouts render kernelParamsWideScreen and narrow ones KernelParamsScreen.
                // Both branches build the same set of callbacks but with different variant
                // indices, and each branch has its own replace-group key, so its remembered
                // callbacks never mix with the other branch's slots.
                if (LayoutQueries.isWideLayout(d)) {
                    d.startReplaceGroup(-1343142344)
                    val value = uiState.getValue() as ParamScreenState
                    val documentationChanged = d.changedInstance(currentViewModel)
                    var documentationSlot = d.rememberedValue()
                    if (documentationChanged || documentationSlot === empty) {
                        documentationSlot = ViewModelCallbacks(currentViewModel, 0)
                        d.updateRememberedValue(documentationSlot)
                    }
                    val onDocumentationClick = documentationSlot as Action0
                    val applyChanged = d.changedInstance(currentViewModel)
                    var applySlot = d.rememberedValue()
                    if (applyChanged || applySlot === empty) {
                        applySlot = ViewModelValueCallbacks(currentViewModel, 2)
                        d.updateRememberedValue(applySlot)
                    }
                    val onApplyValue = applySlot as Action1
                    val favoriteChanged = d.changedInstance(currentViewModel)
                    var favoriteSlot = d.rememberedValue()
                    if (favoriteChanged || favoriteSlot === empty) {
                        favoriteSlot = ViewModelValueCallbacks(currentViewModel, 3)
                        d.updateRememberedValue(favoriteSlot)
                    }
                    val onFavoriteToggle = favoriteSlot as Action1
                    val taskerChanged = d.changed(showListDialog) or d.changedInstance(currentViewModel) or d.changed(selectedList)
                    var taskerSlot = d.rememberedValue()
                    if (taskerChanged || taskerSlot === empty) {
                        taskerSlot = TaskerSelectCallbacks(currentViewModel, showListDialog, selectedList, 1)
                        d.updateRememberedValue(taskerSlot)
                    }
                    val onTaskerToggle = taskerSlot as Action1
                    val listChanged = d.changedInstance(taskerLists)
                    var listSlot = d.rememberedValue()
                    if (listChanged || listSlot === empty) {
                        listSlot = TaskerListLookup(1, taskerLists)
                        d.updateRememberedValue(listSlot)
                    }
                    ComponentFunctions.kernelParamsWideScreen(
                        value, onDocumentationClick, onApplyValue, onFavoriteToggle, onTaskerToggle, listSlot as Action1, d, 0
                    )
                    d.endGroup(false)
                } else {
                    d.startReplaceGroup(-1342366755)
                    val value = uiState.getValue() as ParamScreenState
                    val documentationChanged = d.changedInstance(currentViewModel)
                    var documentationSlot = d.rememberedValue()
                    if (documentationChanged || documentationSlot === empty) {
                        documentationSlot = ViewModelCallbacks(currentViewModel, 1)
                        d.updateRememberedValue(documentationSlot)
                    }
                    val onDocumentationClick = documentationSlot as Action0
                    val applyChanged = d.changedInstance(currentViewModel)
                    var applySlot = d.rememberedValue()
                    if (applyChanged || applySlot === empty) {
                        applySlot = ViewModelValueCallbacks(currentViewModel, 0)
                        d.updateRememberedValue(applySlot)
                    }
                    val onApplyValue = applySlot as Action1
                    val favoriteChanged = d.changedInstance(currentViewModel)
                    var favoriteSlot = d.rememberedValue()
                    if (favoriteChanged || favoriteSlot === empty) {
                        favoriteSlot = ViewModelValueCallbacks(currentViewModel, 1)
                        d.updateRememberedValue(favoriteSlot)
                    }
                    val onFavoriteToggle = favoriteSlot as Action1
                    val taskerChanged = d.changed(showListDialog) or d.changedInstance(currentViewModel) or d.changed(selectedList)
                    var taskerSlot = d.rememberedValue()
                    if (taskerChanged || taskerSlot === empty) {
                        taskerSlot = TaskerSelectCallbacks(currentViewModel, showListDialog, selectedList, 0)
                        d.updateRememberedValue(taskerSlot)
                    }
                    val onTaskerToggle = taskerSlot as Action1
                    val listChanged = d.changedInstance(taskerLists)
                    var listSlot = d.rememberedValue()
                    if (listChanged || listSlot === empty) {
                        listSlot = TaskerListLookup(0, taskerLists)
                        d.updateRememberedValue(listSlot)
                    }
                    KernelParamsScreen(value, onDocumentationClick, onApplyValue, onFavoriteToggle, onTaskerToggle, listSlot as Action1, d, 0)
                    d.endGroup(false)
                }
                // The message dialog is composed only while its flag is true. Its dismiss lambda
                // and both content lambdas read and write the same saveable states built above.
                if (showMessageDialog.getValue() as Boolean) {
                    d.startReplaceGroup(-1341620771)
                    val dismissChanged = d.changed(showMessageDialog)
                    var dismissSlot = d.rememberedValue()
                    if (dismissChanged || dismissSlot === empty) {
                        dismissSlot = StateSetterLambdas(showMessageDialog, 5)
                        d.updateRememberedValue(dismissSlot)
                    }
                    Dialogs.alertDialog(
                        dismissSlot as Action0,
                        Layouts.composableLambda(1480242555, StateContentLambdas(showMessageDialog, 2), d),
                        null, null, null, ComposeFunctions.dialogIconContent,
                        Layouts.composableLambda(-1300287786, StateContentLambdas(dialogMessage, 3), d),
                        null, 0L, 0L, 0L, 0L, null, d, 1769520, 16284
                    )
                    d.endGroup(false)
                } else {
                    d.startReplaceGroup(-1341232527)
                    d.endGroup(false)
                }
                // The list dialog is composed on every pass and takes its visibility as an
                // argument. The selection callback is rebuilt when the selected index state or the
                // view model changes.
                val listDialogVisible = showListDialog.getValue() as Boolean
                val selectTitle = ResourceStrings.get(R.string.select_tasker_list, d)
                val selectedIndex = selectedList.intValue()
                val closeChanged = d.changed(showListDialog)
                var closeSlot = d.rememberedValue()
                if (closeChanged || closeSlot === empty) {
                    closeSlot = StateSetterLambdas(showListDialog, 6)
                    d.updateRememberedValue(closeSlot)
                }
                val onDismiss = closeSlot as Action0
                val selectChanged = d.changed(selectedList) or d.changedInstance(currentViewModel)
                var selectSlot = d.rememberedValue()
                if (selectChanged || selectSlot === empty) {
                    selectSlot = IndexedCallbacks(9, currentViewModel, selectedList)
                    d.updateRememberedValue(selectSlot)
                }
                MiscFunctions.selectListDialog(listDialogVisible, selectTitle, taskerLists, selectedIndex, onDismiss, selectSlot as Action1, d, 0)
                // The resolved view models are kept for the restart lambda, so a recomposition of
                // this group reuses them instead of resolving them again.
                restartViewModel = currentViewModel
                restartAppBar = currentAppBar
            } else {
                d.skipToGroupEnd()
                restartViewModel = viewModel
                restartAppBar = appBarViewModel
            }
            val scope = d.endRestartGroup()
            if (scope != null) {
                scope.block = ViewModelScreenRestartLambda(restartViewModel, restartAppBar, onFinished, showSnackbar, i, 1)
            }
        }

        // Box that animates between the read-only value and the editing field, with editing as the
        // animation target. The input type, edited text and change callback are all passed into
        // the content lambda.
        @JvmStatic
        fun EditableValue(
            modifier: UiModifier,
            editing: Boolean,
            value: String,
            editedValue: String,
            inputType: Int,
            onValueChange: Action1,
            d: UiComposer,
            changedFlags: Int
        ) {
            d.startRestartGroup(974065342)
            var flags: Int
            // Each argument is compared only when the caller left its slot at zero; otherwise the
            // caller's bits are kept. The slots are modifier 6, editing 0x30, value 0x180,
            // editedValue 0xc00, inputType 0x6000 and onValueChange 0x30000, and the 74898 test
            // skips only when all six report unchanged.
            if ((changedFlags and 6) == 0) {
                flags = (if (d.changed(modifier)) 4 else 2) or changedFlags
            } else {
                flags = changedFlags
            }
            if ((changedFlags and 0x30) == 0) {
                flags = flags or (if (d.changedBoolean(editing)) 32 else 16)
            }
            if ((changedFlags and 0x180) == 0) {
                flags = flags or (if (d.changed(value)) 256 else 128)
            }
            if ((changedFlags and 0xc00) == 0) {
                flags = flags or (if (d.changed(editedValue)) 2048 else 1024)
            }
            if ((changedFlags and 0x6000) == 0) {
                flags = flags or (if (d.changedInt(inputType)) 16384 else 8192)
            }
            if ((0x30000 and changedFlags) == 0) {
                flags = flags or (if (d.changedInstance(onValueChange)) 131072 else 65536)
            }
            if (d.shouldExecute(flags and 1, (0x12493 and flags) != 74898)) {
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.defaultBoxAlignment, false)
                val hash = d.compoundKeyHash.hashCode()
                val localMap = d.currentLocalMap()
                val materialized = ComposeFunctions.materialize(d, modifier)
                val factory = NodeProperties.constructor
                d.startReusableNode()
                if (d.inserting) {
                    d.createNode(factory)
                } else {
                    d.useNode()
                }
                ComposeSupport.setProperty(d, NodeProperties.setMeasurePolicy, boxPolicy)
                ComposeSupport.setProperty(d, NodeProperties.setLocalMap, localMap)
                ComposeSupport.setHash(d, hash, NodeProperties.setCompositeHash)
                ComposeSupport.runUpdate(d, NodeProperties.setModifierCallback)
                ComposeSupport.setProperty(d, NodeProperties.setModifier, materialized)
                val target: Boolean = editing
                var specSlot = d.rememberedValue()
                if (specSlot === ComposerMarkers.empty) {
                    specSlot = TransitionSpecLambdas(15)
                    d.updateRememberedValue(specSlot)
                }
                // The transition spec is remembered once. The shift moves editing's bits (16 or
                // 32) into animatedContent's first slot (2 or 4), and the remaining constant bits
                // are passed through as they are.
                ComposeFunctions.animatedContent(
                    target, null, specSlot as Action1, null, "EditableValueAnimation", null,
                    Layouts.composableLambda(-328985529, EditableValueContent(inputType, editedValue, onValueChange, value), d),
                    d, flags shr 3 and 0xe or 0x186180, 42
                )
                d.endGroup(true)
            } else {
                d.skipToGroupEnd()
            }
            val scope = d.endRestartGroup()
            if (scope != null) {
                scope.block = EditableValueRestartLambda(modifier, editing, value, editedValue, inputType, onValueChange, changedFlags)
            }
        }

        // Column with a "documentation" heading above content that animates on whether
        // documentation is present. Bit 0 of defaultMask makes the modifier default to
        // EmptyModifier.
        @JvmStatic
        fun DocumentationSection(
            modifier: UiModifier?,
            documentation: ParamDocumentation?,
            onOpen: Action0,
            d: UiComposer,
            changedFlags: Int,
            defaultMask: Int
        ) {
            d.startRestartGroup(1392899615)
            val useDefaultModifier = defaultMask and 1
            var flags: Int
            var currentModifier: UiModifier?
            if (useDefaultModifier != 0) {
                flags = changedFlags or 6
                currentModifier = modifier
            } else if ((changedFlags and 6) == 0) {
                currentModifier = modifier
                flags = (if (d.changed(modifier)) 4 else 2) or changedFlags
            } else {
                currentModifier = modifier
                flags = changedFlags
            }
            if ((changedFlags and 0x30) == 0) {
                flags = flags or (if (d.changed(documentation)) 32 else 16)
            }
            if ((changedFlags and 0x180) == 0) {
                flags = flags or (if (d.changedInstance(onOpen)) 256 else 128)
            }
            // 0x93 keeps bit 0 and the low bit of each of the three slots. 146 (0x92) means all
            // three reported unchanged with bit 0 clear, and only that skips.
            if (d.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
                if (useDefaultModifier != 0) {
                    currentModifier = EmptyModifier.INSTANCE
                }
                val policy = ColumnPolicies.columnMeasurePolicy(Layouts.topArrangement, Alignments.startHorizontal, d, 0)
                val hash = d.compoundKeyHash.hashCode()
                val localMap = d.currentLocalMap()
                val materialized = ComposeFunctions.materialize(d, currentModifier)
                val factory = NodeProperties.constructor
                d.startReusableNode()
                if (d.inserting) {
                    d.createNode(factory)
                } else {
                    d.useNode()
                }
                ComposeSupport.setProperty(d, NodeProperties.setMeasurePolicy, policy)
                ComposeSupport.setProperty(d, NodeProperties.setLocalMap, localMap)
                ComposeSupport.setHash(d, hash, NodeProperties.setCompositeHash)
                ComposeSupport.runUpdate(d, NodeProperties.setModifierCallback)
                ComposeSupport.setProperty(d, NodeProperties.setModifier, materialized)
                val heading = ResourceStrings.get(R.string.documentation, d)
                val titleSmall = (d.consume(Typographies.localTypography) as TypographySet).titleSmall
                TextComposable.text(
                    heading, null, (d.consume(Palettes.localPalette) as ColorPalette).headerColor,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleSmall, d, 0, 0, 131066
                )
                ComposeFunctions.animatedContent(
                    documentation != null, null, null, null, null, null,
                    Layouts.composableLambda(887723654, DocumentationContentLambdas(0, documentation, onOpen), d),
                    d, 1572864, 62
                )
                d.endGroup(true)
            } else {
                d.skipToGroupEnd()
            }
            val scope = d.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives currentModifier, which after a full pass may already
                // be EmptyModifier, together with the original defaultMask.
                scope.block = DocumentationRestartLambda(currentModifier, documentation, onOpen, changedFlags, defaultMask)
            }
        }

        // Row with the parameter's value, or an edit field, on the left and an icon button on the
        // right that toggles editing or applies the edited text through onApplyValue.
        @JvmStatic
        fun ParamValueSection(
            modifier: UiModifier?,
            param: KernelParam,
            inputType: Int,
            onApplyValue: Action1,
            d: UiComposer,
            changedFlags: Int,
            defaultMask: Int
        ) {
            // The value is read before the restart group opens; the remembered edited text is
            // compared against this value.
            val currentValue = param.value
            d.startRestartGroup(-1672864831)
            val useDefaultModifier = defaultMask and 1
            var flags: Int
            var currentModifier: UiModifier?
            if (useDefaultModifier != 0) {
                flags = changedFlags or 6
                currentModifier = modifier
            } else if ((changedFlags and 6) == 0) {
                currentModifier = modifier
                flags = (if (d.changed(modifier)) 4 else 2) or changedFlags
            } else {
                currentModifier = modifier
                flags = changedFlags
            }
            if ((changedFlags and 0x30) == 0) {
                flags = flags or (if (d.changed(param)) 32 else 16)
            }
            if ((changedFlags and 0x180) == 0) {
                flags = flags or (if (d.changedInt(inputType)) 256 else 128)
            }
            if ((changedFlags and 0xc00) == 0) {
                flags = flags or (if (d.changedInstance(onApplyValue)) 2048 else 1024)
            }
            if (d.shouldExecute(flags and 1, (flags and 0x493) != 1170)) {
                val emptyModifier = EmptyModifier.INSTANCE
                if (useDefaultModifier != 0) {
                    currentModifier = emptyModifier
                }
                // The editing flag is remembered once, starting at false, so it survives
                // recomposition.
                var editingSlot = d.rememberedValue()
                val empty = ComposerMarkers.empty
                if (editingSlot === empty) {
                    editingSlot = ComposeSupport.mutableStateOf(false)
                    d.updateRememberedValue(editingSlot)
                }
                val editing = editingSlot as MutableValue
                // The edited text is reset to the current value whenever that value changes, so an
                // external update replaces any unapplied edit.
                val valueChanged = d.changed(currentValue)
                var editedSlot = d.rememberedValue()
                if (valueChanged || editedSlot === empty) {
                    editedSlot = ComposeSupport.mutableStateOf(currentValue)
                    d.updateRememberedValue(editedSlot)
                }
                val editedValue = editedSlot as MutableValue
                val view = d.consume(LocalView) as View
                val isEditing = editing.getValue() as Boolean
                var backSlot = d.rememberedValue()
                if (backSlot === empty) {
                    backSlot = StateSetterLambdas(editing, 7)
                    d.updateRememberedValue(backSlot)
                }
                // The back handler is enabled only while editing, and its lambda acts on the
                // editing flag, so back is caught here only during an edit.
                ComposeWidgets.backHandler(isEditing, backSlot as Action0, d, 48)
                val centerVertical = Alignments.centerVertical
                val rowPolicy = RowPolicies.rowMeasurePolicy(Layouts.startArrangement, centerVertical, d, 48)
                val hash = d.compoundKeyHash.hashCode()
                val localMap = d.currentLocalMap()
                val materialized = ComposeFunctions.materialize(d, currentModifier)
                val factory = NodeProperties.constructor
                d.startReusableNode()
                if (d.inserting) {
                    d.createNode(factory)
                } else {
                    d.useNode()
                }
                val setPolicy = NodeProperties.setMeasurePolicy
                ComposeSupport.setProperty(d, setPolicy, rowPolicy)
                val setLocalMap = NodeProperties.setLocalMap
                ComposeSupport.setProperty(d, setLocalMap, localMap)
                val setHash = NodeProperties.setCompositeHash
                ComposeSupport.setHash(d, hash, setHash)
                val modifierCallback = NodeProperties.setModifierCallback
                ComposeSupport.runUpdate(d, modifierCallback)
                val setModifier = NodeProperties.setModifier
                ComposeSupport.setProperty(d, setModifier, materialized)
                val weight = WeightModifier(1.0f, true)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Layouts.topArrangement, Alignments.startHorizontal, d, 0)
                val columnHash = d.compoundKeyHash.hashCode()
                val columnLocalMap = d.currentLocalMap()
                val columnMaterialized = ComposeFunctions.materialize(d, weight)
                d.startReusableNode()
                if (d.inserting) {
                    d.createNode(factory)
                } else {
                    d.useNode()
                }
                ComposeSupport.setProperty(d, setPolicy, columnPolicy)
                ComposeSupport.setProperty(d, setLocalMap, columnLocalMap)
                OutlinedHelpers.setHashAndNotify(columnHash, d, setHash, d, modifierCallback)
                ComposeSupport.setProperty(d, setModifier, columnMaterialized)
                val heading = ResourceStrings.get(R.string.parameter_value, d)
                val titleSmall = (d.consume(Typographies.localTypography) as TypographySet).titleSmall
                TextComposable.text(
                    heading, null, (d.consume(Palettes.localPalette) as ColorPalette).headerColor,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleSmall, d, 0, 0, 131066
                )
                val editingNow = editing.getValue() as Boolean
                val paramValue = param.value
                val editedText = editedValue.getValue() as String
                val valueModifier = ModifierFunctions.paddingSides(emptyModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13).then(SizeModifiers.fillMaxWidth)
                val editedChanged = d.changed(editedValue)
                var changeSlot = d.rememberedValue()
                if (editedChanged || changeSlot === empty) {
                    changeSlot = StateValueSetters(editedValue, 6)
                    d.updateRememberedValue(changeSlot)
                }
                // The 6 fills EditableValue's modifier slot. inputType's bits (128 or 256 at
                // 0x180) shifted left by six land on EditableValue's inputType slot: 256 shl 6 =
                // 16384, masked by 0xe000.
                EditableValue(valueModifier, editingNow, paramValue, editedText, inputType, changeSlot as Action1, d, 6 or (flags shl 6 and 0xe000))
                d.endGroup(true)
                // True when onApplyValue's slot reports changed; together with the edited-text
                // state and the view this decides whether the button's action is rebuilt.
                val applyChanged = (flags and 0x1c00) == 2048
                val buttonChanged = d.changed(editedValue) or applyChanged or d.changedInstance(view)
                var buttonSlot = d.rememberedValue()
                if (buttonChanged || buttonSlot === empty) {
                    buttonSlot = ApplyValueLambda(onApplyValue, view, editing, editedValue, 1)
                    d.updateRememberedValue(buttonSlot)
                }
                UiSupport.iconButton(
                    buttonSlot as Action0, null, false, null, null,
                    Layouts.composableLambda(-1883267969, StateContentLambdas(editing, 1), d), d, 1572864, 62
                )
                d.endGroup(true)
            } else {
                d.skipToGroupEnd()
            }
            val scope = d.endRestartGroup()
            if (scope != null) {
                scope.block = ParamValueRestartLambda(currentModifier, param, inputType, onApplyValue, changedFlags, defaultMask)
            }
        }

        // Like applyEndIconTint, but it always mutates an existing drawable, applies the list
        // directly when it is not stateful (a null list clears the tint), and also sets the tint
        // mode when one is given.
        @JvmStatic
        fun applyEndIconTintAndMode(
            layout: TextInputLayout,
            button: CheckableImageButton,
            list: ColorStateList?,
            mode: PorterDuff.Mode?
        ) {
            var drawable: Drawable? = button.drawable
            if (drawable != null) {
                val mutated: Drawable = drawable.mutate()
                drawable = mutated
                if (list != null && list.isStateful) {
                    val layoutState = layout.drawableState
                    val buttonState = button.drawableState
                    val length = layoutState.size
                    val mergedState = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
                    System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
                    mutated.setTintList(ColorStateList.valueOf(list.getColorForState(mergedState, list.defaultColor)))
                } else {
                    mutated.setTintList(list)
                }
                if (mode != null) {
                    mutated.setTintMode(mode)
                }
            }
            // Sets the image only when the mutated drawable is a different object from the one the
            // button already holds.
            if (button.drawable !== drawable) {
                button.setImageDrawable(drawable)
            }
        }

        // A CachedNamesDescriptor returns its own name set. Any other descriptor gets a new
        // HashSet of every element name, in which duplicate names collapse to one entry.
        @JvmStatic
        fun elementNames(descriptor: FieldDescriptor): Set<*> {
            if (descriptor is CachedNamesDescriptor) {
                return descriptor.elementNameSet()
            }
            val names = HashSet<Any?>(descriptor.elementsCount())
            val count = descriptor.elementsCount()
            for (index in 0 until count) {
                names.add(descriptor.elementName(index))
            }
            return names
        }

        // Puts an underscore before each uppercase letter and lowercases every letter. "fooBar"
        // becomes "foo_bar", a leading capital gives a leading underscore ("Foo" becomes "_foo"),
        // and digits pass through unchanged.
        @JvmStatic
        fun toSnakeCase(name: String): String {
            val builder = StringBuilder()
            for (index in 0 until name.length) {
                val charAt = name[index]
                if (Character.isUpperCase(charAt)) {
                    builder.append("_")
                }
                builder.append(Character.toLowerCase(charAt))
            }
            return builder.toString()
        }

        @JvmStatic
        fun cancelChannel(channel: ChannelRef) {
            // Cancels with an IOException as the cause, so consumers see an I/O failure and not a
            // plain cancellation.
            channel.cancel(IOException("Channel was cancelled"))
        }

        // Three cases decide how the click behavior is attached. A node-factory indication goes
        // straight into the click element. A null indication makes a click element with no
        // indication. Any other indication is attached through a separate indication modifier when
        // a source is given, or through a composed modifier otherwise.
        @JvmStatic
        fun createActionModifier(
            modifier: UiModifier,
            source: InteractionSourceRef?,
            indication: IndicationRef?,
            enabled: Boolean,
            role: RoleRef?,
            onClick: Action0
        ): UiModifier {
            val clickable: UiModifier
            if (indication is IndicationNodeFactory) {
                clickable = ClickModifierElement(source, indication, false, enabled, null, role, onClick)
            } else if (indication == null) {
                clickable = ClickModifierElement(source, null, false, enabled, null, role, onClick)
            } else {
                val emptyModifier = EmptyModifier.INSTANCE
                clickable = if (source != null) {
                    IndicationModifiers.indication(emptyModifier, source, indication)
                        .then(ClickModifierElement(source, null, false, enabled, null, role, onClick))
                } else {
                    ComposeFunctions.composedModifier(emptyModifier, ComposedClickable(indication, enabled, role, onClick))
                }
            }
            return modifier.then(clickable)
        }

        @JvmStatic
        fun createActionModifierDefault(
            modifier: UiModifier,
            source: InteractionSourceRef?,
            indication: IndicationFactory?,
            enabled: Boolean,
            role: RoleRef?,
            onClick: Action0,
            defaults: Int
        ): UiModifier {
            // Bit 0x10 of defaults means no role was supplied, so null is passed and any given
            // role is ignored.
            return createActionModifier(modifier, source, indication, enabled, if ((defaults and 0x10) != 0) null else role, onClick)
        }

        @JvmStatic
        fun withAnimatedState(modifier: UiModifier, enabled: Boolean, label: String?, onClick: Action0, defaults: Int): UiModifier {
            // Bit 1 forces enabled to true and bit 2 drops the label. The click element gets no
            // source, no indication and no role.
            val isEnabled = if ((defaults and 1) != 0) true else enabled
            val clickLabel = if ((defaults and 2) != 0) null else label
            return modifier.then(ClickModifierElement(null, null, true, isEnabled, clickLabel, null, onClick))
        }

        @JvmStatic
        fun withPressAction(
            modifier: UiModifier,
            source: InteractionSourceRef?,
            onLongClick: Action0?,
            onClick: Action0,
            defaults: Int
        ): UiModifier {
            // Bit 0x40 drops the long-click action. The element receives no role, and its last two
            // flags are false and true.
            val longClick = if ((defaults and 0x40) != 0) null else onLongClick
            return modifier.then(CombinedClickElement(onClick, longClick, source, null, false, true))
        }

        @JvmStatic
        fun withLongPressAction(
            modifier: UiModifier,
            role: RoleRef?,
            onLongClick: Action0?,
            onClick: Action0,
            defaults: Int
        ): UiModifier {
            // Bit 4 drops the role. Unlike withPressAction, the long-click action is always
            // passed, no interaction source is set, and both trailing flags are true.
            val clickRole = if ((defaults and 4) != 0) null else role
            return modifier.then(CombinedClickElement(onClick, onLongClick, null, clickRole, true, true))
        }

        // Null or empty lists return the shared emptyDescriptors. Otherwise every element must be
        // a FieldDescriptor, or the array copy fails with a cast error.
        @JvmStatic
        fun toDescriptorArray(list: List<*>?): Array<FieldDescriptor> {
            var descriptors = list
            if (descriptors == null || descriptors.isEmpty()) {
                descriptors = null
            }
            if (descriptors != null) {
                @Suppress("UNCHECKED_CAST")
                return (descriptors as List<FieldDescriptor>).toTypedArray()
            }
            return emptyDescriptors
        }

        // 0 to 3 map to the FIT types, 5 and 6 to CENTER_CROP and CENTER_INSIDE, and 4 or any
        // other value falls to CENTER.
        @JvmStatic
        fun toScaleType(type: Int): ImageView.ScaleType {
            return when (type) {
                0 -> ImageView.ScaleType.FIT_XY
                1 -> ImageView.ScaleType.FIT_START
                2 -> ImageView.ScaleType.FIT_CENTER
                3 -> ImageView.ScaleType.FIT_END
                5 -> ImageView.ScaleType.CENTER_CROP
                6 -> ImageView.ScaleType.CENTER_INSIDE
                else -> ImageView.ScaleType.CENTER
            }
        }

        // Resolves view names to their tables and builds a flow that re-runs the query on invalidation.
        @JvmStatic
        fun observeTables(database: RoomDatabaseRef, tableNames: Array<String>, query: Action1): TableFlow {
            val tracker = database.invalidationTracker()
            // The caller's array is copied before it is read. Each name is lowercased with
            // Locale.ROOT so the lookup does not depend on the device locale. A name that is a
            // view expands to its underlying tables, and any other name is kept as given; for
            // example ["UserView"], whose view maps to {users, teams}, expands to those two
            // tables.
            val names = Arrays.copyOf(tableNames, tableNames.size)
            val registry = tracker.registry
            val resolved = NameSetBuilder()
            for (name in names) {
                val viewTables = registry.viewTables
                val key = name.lowercase(Locale.ROOT)
                val tables = viewTables[key] as Set<*>?
                if (tables != null) {
                    @Suppress("UNCHECKED_CAST")
                    resolved.addAll(tables as Collection<String>)
                } else {
                    resolved.add(name)
                }
            }
            // The collected names are de-duplicated into a set before ids are looked up, so a
            // table reached through two views is tracked once.
            val resolvedNames = SharedUtils.buildSet(resolved).toTypedArray()
            val length = resolvedNames.size
            val tableIds = IntArray(length)
            var index = 0
            val lookup: TableLookup?
            while (true) {
                if (index >= length) {
                    lookup = TableLookup(resolvedNames, tableIds)
                    break
                }
                val name = resolvedNames[index]
                val ids = registry.tableIds
                val id = ids[name.lowercase(Locale.ROOT)] as Int?
                if (id == null) {
                    Failures.illegalArgument("There is no table with name " + name)
                    lookup = null
                    break
                }
                tableIds[index] = id
                index++
            }
            @Suppress("UNCHECKED_CAST")
            val lookupNames = lookup!!.names as Array<String>
            val lookupIds = lookup.ids as IntArray
            // The tracker flow is built from the registry and the matched ids and names. The
            // buffered wrapper gets -1 as its capacity, and the result is wrapped together with
            // the database and the query lambda.
            val producer = TrackerFlowLambda(registry, lookupIds, lookupNames, null, 27)
            val flow = UiSupport.buffered(FlowFactoryLambda(3, producer), -1)
            return TableFlow(flow, database, query, 0)
        }

        @JvmStatic
        fun dataStoreFile(context: Context, name: String): File {
            // The base is the application context's files directory, so the same name gives the
            // same file from any context of the app; the name is passed through prefixWith with
            // "datastore/".
            return File(context.applicationContext.filesDir, CommonFunctions.prefixWith(name, "datastore/"))
        }

        @JvmStatic
        fun drawChildren(
            stack: ParagraphStack,
            canvas: DrawCanvas,
            brush: BrushRef,
            alpha: Float,
            shadow: ShadowRef,
            decoration: DecorationRef,
            drawStyle: DrawStyleRef
        ) {
            // Paints the paragraphs top to bottom, moving the canvas down by each height after
            // painting. With heights 20 and 30 the second paragraph starts at y = 20. The canvas
            // is left shifted by the total (50 here), so callers that need the original origin
            // must save and restore around this call.
            val entries = stack.paragraphs
            val size = entries.size
            for (index in 0 until size) {
                val entry = entries[index] as ParagraphEntry
                entry.paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle)
                canvas.translate(0.0f, entry.paragraph.height())
            }
        }

        @JvmStatic
        fun wrapEnumArray(values: Array<out Enum<*>>): EnumEntryList {
            return EnumEntryList(values)
        }

        // Walks forward from the given segment, creating missing ones, until one with at least the wanted id is found.
        @JvmStatic
        fun findSegment(start: Segment, id: Long, createNext: Action2): Any {
            // Returns a segment whose id is at least the wanted id and that is not removed, or
            // closedSymbol when the chain has been closed. Starting at id 3 and wanting 5, it
            // reaches or creates 4 and then 5.
            var current = start
            while (current.id < id || current.isRemoved()) {
                val nextUpdater = ConcurrentNode.nextUpdater
                val next = nextUpdater.get(current)
                val closed = closedSymbol
                if (next === closed) {
                    return closed
                }
                var nextSegment = next as Segment?
                if (nextSegment == null) {
                    // A missing next segment is created with id current.id + 1 and installed with
                    // compare-and-set. The CAS is retried only while next is still null; if
                    // another thread installed a segment first, `continue` rereads next from the
                    // same current without advancing.
                    nextSegment = createNext.invoke(current.id + 1L, current) as Segment
                    var installed = false
                    do {
                        if (nextUpdater.compareAndSet(current, null, nextSegment)) {
                            // When this thread links a new next onto a segment that was already
                            // removed, remove() runs again so the removed segment can now be
                            // unlinked through its new neighbor.
                            if (current.isRemoved()) {
                                current.remove()
                            }
                            installed = true
                            break
                        }
                    } while (nextUpdater.get(current) == null)
                    if (!installed) {
                        continue
                    }
                }
                current = nextSegment
            }
            return current
        }

        @JvmStatic
        fun withCustomAction(modifier: UiModifier, spec: CustomActionSpec): UiModifier {
            // Appends an element that carries the given spec to the modifier chain.
            return modifier.then(CustomActionElement(spec))
        }

        @JvmStatic
        fun colorFromResource(context: Context, id: Int): Long {
            // Resolves the color against the context's theme, so themed color resources follow the
            // current theme, then converts the ARGB int to the Long form through colorFromArgb.
            return ComposeWidgets.colorFromArgb(context.resources.getColor(id, context.theme))
        }
    }
}
