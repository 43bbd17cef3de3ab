package unnamed

/*
 * Stand-ins for Compose animation's Transition and AnimatedContent internals, kept to what the
 * shrunk AnimatedContent reads. Compose is a renderer and is not rebuilt: a transition jumps to
 * its target at once.
 */

/** Compose's Transition state: current (i()) and target (d). */
class Transition(target: Any?) {
    @JvmField val a = CurrentState(target)
    @JvmField val d = Source(target)

    /** The segment from the current to the target state. */
    fun f(): Any = Pair(a.i(), d.getValue())

    class CurrentState(private var state: Any?) {
        fun i(): Any? = state
    }
}

/** Compose's updateTransition and createDeferredAnimation. */
object TransitionFunctions {
    /**
     * Ignores the label, and each call builds a new transition, where Compose remembers one per
     * call site.
     */
    @JvmStatic
    fun updateTransition(target: Any?, label: String?, composer: ComposerBase, changed: Int, defaults: Int): Transition = Transition(target)

    /**
     * Ignores the converter and label that Compose's deferred animation animates with.
     */
    @JvmStatic
    fun createDeferredAnimation(transition: Transition, converter: Any?, label: String?, composer: ComposerBase, changed: Int, defaults: Int): DeferredAnimation = DeferredAnimation(transition)
}

/** Compose's DeferredAnimation of a transition. */
class DeferredAnimation(val transition: Transition)

/** Compose's AnimatedContentTransitionScope: the transition and the content alignment. */
class AnimatedContentScope(@JvmField val a: Transition, @JvmField var b: Alignment)

/** Compose's AnimatedContent measure policy. */
class AnimatedContentMeasurePolicy(val scope: AnimatedContentScope)

/** Compose's size-animation modifier of AnimatedContent. */
class SizeAnimationModifier(val animation: DeferredAnimation?, val sizeTransform: Any?, val scope: AnimatedContentScope) : Modifier {
    override fun toString() = "animatedContentSize"
}

/** Compose's per-state content of AnimatedContent: shows content for its state. */
class AnimatedContentItem(val transition: Transition, val key: Any?, val transitionSpec: UnaryFunction, val scope: AnimatedContentScope, val visible: SnapshotStateList, val content: LambdaHolder) :
    TernaryCallback {
    /**
     * Calls content directly for the key, skipping the enter and exit animations Compose builds
     * from transitionSpec.
     */
    override fun apply(first: Any?, second: Any?, third: Any?): Any? = content.invoke(key, second, third)
}

/** Compose's restart lambda of Transition.AnimatedContent: runs it again. */
class TransitionContentRestart(val v: Transition, val i: ComposeModifier, val m: UnaryFunction, val t: Alignment, val m2: UnaryFunction, val l: LambdaHolder, val changed: Int) : BinaryFunction {
    override fun invoke(first: Any?, second: Any?): Any? {
        renderAnimatedTabs(v, i, m, t, m2, l, first as ComposerBase, changed or 1)
        return Unit
    }
}

/** Compose's restart lambda of AnimatedContent: runs it again. */
class AnimatedContentRestart(val o: Any?, val m: ComposeModifier, val i: UnaryFunction, val t: Alignment, val s: String?, val m2: UnaryFunction, val l: LambdaHolder, val changed: Int, val defaults: Int) : BinaryFunction {
    override fun invoke(first: Any?, second: Any?): Any? {
        animatedContent(o, m, i, t, s, m2, l, first as ComposerBase, changed or 1, defaults)
        return Unit
    }
}

/** Compose's SnapshotStateList. */
class SnapshotStateList : java.util.ArrayList<Any?>()

/** androidx.collection's MutableScatterMap in its shrunk form: size (e), contains (c), clear (a), set (m), get (g). */
class MutableScatterMap {
    /**
     * Keeps insertion order, which a scatter map does not promise.
     */
    private val map = LinkedHashMap<Any?, Any?>()

    val e: Int
        get() = map.size

    fun c(key: Any?): Boolean = map.containsKey(key)

    fun a() = map.clear()

    fun m(key: Any?, value: Any?) {
        map[key] = value
    }

    fun g(key: Any?): Any? = map[key]
}

/** Compose's AnimationVector1D. */
class AnimationVector1D(@JvmField val a: Float) : AnimationVector(a)

/** Compose's Float and IntSize vector converters and Koin's view-model lookup. */
object on2 {
    @JvmField val FloatVectorConverter: Any = "Float.VectorConverter"
    @JvmField val IntSizeVectorConverter: Any = "IntSize.VectorConverter"

    /** The view model of kclass in the store, built by the Koin scope's definition (given the creation extras) when the store has none. */
    @JvmStatic
    fun resolveViewModel(kclass: kotlin.reflect.KClass<*>, store: androidx.lifecycle.ViewModelStore, extras: androidx.lifecycle.viewmodel.CreationExtras,
          scope: org.koin.core.scope.Scope): androidx.lifecycle.ViewModel {
        val factory = object : androidx.lifecycle.ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: kotlin.reflect.KClass<T>, extras: androidx.lifecycle.viewmodel.CreationExtras): T =
                scope.get(modelClass, null) { org.koin.core.parameter.parametersOf(extras) }
        }
        @Suppress("UNCHECKED_CAST")
        return androidx.lifecycle.ViewModelProvider.create(store, factory, extras)[kclass as kotlin.reflect.KClass<androidx.lifecycle.ViewModel>]
    }
}

/** Compose's AnimationState of a float: converter (f), value (g), velocity (h), times (i, j), running (k). */
class AnimationState(@JvmField val f: Any?, value: Any?, @JvmField val h: AnimationVector1D, @JvmField val i: Long, @JvmField val j: Long, @JvmField val k: Boolean) {
    @JvmField val g = Source(value)
}
