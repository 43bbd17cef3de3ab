package unnamed

/*
 * Stand-ins for Compose animation's Transition and AnimatedContent internals, kept to what the
 * shrunk AnimatedContent reads. Compose is a renderer and is not rebuilt: a transition jumps to
 * its target at once.
 */

/** Compose's Transition state: current (i()) and target (d). */
class v94(target: Any?) {
    @JvmField val a = CurrentState(target)
    @JvmField val d = Source(target)

    /** The segment from the current to the target state. */
    fun f(): Any = Pair(a.i(), d.getValue())

    class CurrentState(private var state: Any?) {
        fun i(): Any? = state
    }
}

/** Compose's updateTransition (e) and createDeferredAnimation (b). */
object z94 {
    @JvmStatic
    fun e(target: Any?, label: String?, composer: ComposerBase, changed: Int, defaults: Int): v94 = v94(target)

    @JvmStatic
    fun b(transition: v94, converter: Any?, label: String?, composer: ComposerBase, changed: Int, defaults: Int): m94 = m94(transition)
}

/** Compose's DeferredAnimation of a transition. */
class m94(val transition: v94)

/** Compose's AnimatedContentTransitionScope: the transition and the content alignment. */
class ie(@JvmField val a: v94, @JvmField var b: t5)

/** Compose's AnimatedContent measure policy. */
class ce(val scope: ie)

/** Compose's size-animation modifier of AnimatedContent. */
class fe(val animation: m94?, val sizeTransform: Any?, val scope: ie) : Modifier {
    override fun toString() = "animatedContentSize"
}

/** Compose's per-state content of AnimatedContent: shows content for its state. */
class zd(val transition: v94, val key: Any?, val transitionSpec: UnaryFunction, val scope: ie, val visible: qp3, val content: l50) :
    TernaryCallback {
    override fun apply(first: Any?, second: Any?, third: Any?): Any? = content.invoke(key, second, third)
}

/** Compose's restart lambda of Transition.AnimatedContent: runs it again. */
class ae(val v: v94, val i: i82, val m: UnaryFunction, val t: t5, val m2: UnaryFunction, val l: l50, val changed: Int) : BinaryFunction {
    override fun e(first: Any?, second: Any?): Any? {
        renderAnimatedTabs(v, i, m, t, m2, l, first as ComposerBase, changed or 1)
        return Unit
    }
}

/** Compose's restart lambda of AnimatedContent: runs it again. */
class vd(val o: Any?, val m: i82, val i: UnaryFunction, val t: t5, val s: String?, val m2: UnaryFunction, val l: l50, val changed: Int, val defaults: Int) : BinaryFunction {
    override fun e(first: Any?, second: Any?): Any? {
        animatedContent(o, m, i, t, s, m2, l, first as ComposerBase, changed or 1, defaults)
        return Unit
    }
}

/** Compose's SnapshotStateList. */
class qp3 : java.util.ArrayList<Any?>()

/** androidx.collection's MutableScatterMap in its shrunk form: size (e), contains (c), clear (a), set (m), get (g). */
class lb2 {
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
class lf(@JvmField val a: Float) : AnimationVector(a)

/** Compose's Float and IntSize vector converters (v, C), and Koin's view-model lookup (D). */
object on2 {
    @JvmField val v: Any = "Float.VectorConverter"
    @JvmField val C: Any = "IntSize.VectorConverter"

    /** The view model of kclass in the store, built by the Koin scope's definition (given the creation extras) when the store has none. */
    @JvmStatic
    fun D(kclass: kotlin.reflect.KClass<*>, store: androidx.lifecycle.ViewModelStore, extras: androidx.lifecycle.viewmodel.CreationExtras,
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
class jf(@JvmField val f: Any?, value: Any?, @JvmField val h: lf, @JvmField val i: Long, @JvmField val j: Long, @JvmField val k: Boolean) {
    @JvmField val g = Source(value)
}
