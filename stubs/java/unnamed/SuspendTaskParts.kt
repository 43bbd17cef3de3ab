package unnamed

import android.content.Context
import android.provider.Settings
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * Stand-ins for the library pieces of SuspendTask's merged bodies: channel iteration and results,
 * Compose's Animatable, MutatorMutex and its mutex, the Glance session's composition and
 * recomposer, tap-gesture detection over a pointer-input scope, the window recomposer's duration
 * scale, WorkManager's delegated-worker names, and kotlin's failure after a collect that returns
 * Nothing. Compose's renderer and input system are not rebuilt: the recomposer runs the work it is
 * given and the pointer scope hands over the gestures a caller feeds it.
 */

/** Compose's MutableState, raw. */
typealias MutableState = MutableHolder

/** WorkManager's names: the delegate worker, its future and result, the constraint tracker and work spec. */
typealias ListenableWorker = androidx.work.ListenableWorker
typealias ListenableFuture = com.google.common.util.concurrent.ListenableFuture<*>
typealias WorkerResult = androidx.work.ListenableWorker.Result
typealias ConstraintsTracker = androidx.work.impl.constraints.WorkConstraintsTracker
typealias WorkSpec = androidx.work.impl.model.WorkSpec

/** The job launch gives back, and Glance's widget and widget id under the merged lambdas' names. */
typealias StandaloneJob = StandaloneCoroutine
typealias AppWidgetId = WidgetId
typealias GlanceWidget = WidgetContent

/** The scope a Glance session's recomposition runs in. */
typealias RecomposeContext = CoroutineScope

/** hasNext of a channel iterator, called with its continuation. */
fun ChannelIterator.hasNext(continuation: Continuation): Any? {
    val next: suspend () -> Boolean = this::hasNext
    return next.startCoroutineUninterceptedOrReturn(continuation)
}

/** collect of a flow, called with its continuation. */
fun kotlinx.coroutines.flow.Flow<Any?>.collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, continuation: Continuation): Any? {
    val collect: suspend () -> Unit = { collect(collector) }
    return collect.startCoroutineUninterceptedOrReturn(continuation)
}

/** kotlinx's ChannelResult.getOrNull on a boxed result. */
object ChannelResult {
    @JvmStatic
    fun getOrNull(result: Any?): Any? = (result as kotlinx.coroutines.channels.ChannelResult<*>).getOrNull()
}

/** kotlinx's Job key, the CancellationException factory and scope cancellation. */
object ContextKeys {
    @JvmField val JOB: kotlin.coroutines.CoroutineContext.Key<Job> = Job
}

object Exceptions {
    @JvmStatic
    fun cancellationException(message: String, cause: Throwable): CancellationException = CancellationException(message, cause)
}

object Cancellation {
    @JvmStatic
    fun cancel(scope: RecomposeContext, cause: CancellationException) = scope.cancel(cause)
}

/** kotlin's failure after a collect whose type is Nothing returned after all. */
object Unreachable {
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException("A collect that never returns returned")
}

/** WorkManager's log tag of the constraint-tracking worker. */
object WorkerLog {
    @JvmField val TAG: String = androidx.work.Logger.tagWithPrefix("ConstraintTrkngWrkr")
}

/** Thrown when a delegated worker was stopped because its constraints stopped being met, with why. */
class WorkerStoppedException(val stopReason: Int) : CancellationException("Constraints were not met: $stopReason")

/** Compose's Animatable as animateValueAsState drives it: animateTo reaches the target and gives it. */
class TargetHandler(var value: Any?) {
    val targets = ArrayList<Any?>()

    /**
     * The spec is ignored and value jumps straight to target with no frames, unlike Compose's
     * Animatable, which animates over frames and returns an AnimationResult.
     */
    suspend fun animateTo(target: Any?, spec: Any?): Any? {
        targets.add(target)
        value = target
        return target
    }
}

/** Compose foundation's MutatorMutex: the mutator holding it, and the lock its blocks run under. */
class MutatorMutex {
    val currentMutator = AtomicReference<Any?>(null)
    val mutex = Mutex()
}

/** A claim of a MutatorMutex, cancelled through its job when a newer one takes the mutex. */
class Mutator(val job: Job)

enum class MutatePriority { Default, UserInput, PreventUserInput }

/** Compose foundation's MutationInterruptedException. */
class MutationException(message: String, flags: Int) : CancellationException(message)

/** kotlinx's Mutex, with lock called with its continuation. */
class Mutex {
    private val mutex = kotlinx.coroutines.sync.Mutex()

    fun lock(continuation: Continuation): Any? {
        val lock: suspend () -> Unit = { mutex.lock(null) }
        return lock.startCoroutineUninterceptedOrReturn(continuation)
    }

    fun unlock(owner: Any?) = mutex.unlock(owner)

    val isLocked: Boolean
        get() = mutex.isLocked
}

/** Compose's Composition of a Glance session: the content set on it. */
class Composition {
    var shown: LambdaHolder? = null
        private set

    fun setContent(content: LambdaHolder) {
        // Only stores the content, while Compose's Composition.setContent also composes it.
        shown = content
    }
}

/** The body of a Glance session's composition: the session's widget in its context. */
class SessionContent(val context: Context, val session: WidgetSession) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

/** Compose's Recomposer: runRecomposeAndApplyChanges runs its work until it ends or fails. */
class Recomposer(private val work: suspend () -> Unit) {
    fun runRecomposeAndApplyChanges(continuation: Continuation): Any? = work.startCoroutineUninterceptedOrReturn(continuation)
}

/** Compose's pointer input: the gestures that arrive, each a kind (tap, double, long) and its position. */
interface PointerInputScope {
    suspend fun awaitGesture(): Pair<String, Any?>
}

/** Compose foundation's PressGestureScope of a pointer scope. */
class PressGestureScope(val scope: PointerInputScope)

/** One gesture of detectTapGestures: the press, then the tap, double tap or long press it turns out to be. */
class GestureBlock(
    private val scope: CoroutineScope,
    private val onPress: Function3<Any?, Any?, Any?, Any?>,
    private val onDoubleTap: Function1<Any?, Any?>?,
    private val onLongPress: Function1<Any?, Any?>?,
    private val onTap: Function1<Any?, Any?>?,
    private val pressScope: PressGestureScope,
    completion: Continuation?,
) {
    suspend fun handle(pointer: PointerInputScope) {
        val (kind, position) = pointer.awaitGesture()
        suspendCoroutineUninterceptedOrReturn<Any?> { onPress.invoke(pressScope, position, it) }
        when (kind) {
            "double" -> (onDoubleTap ?: onTap)?.invoke(position)
            "long" -> (onLongPress ?: onTap)?.invoke(position)
            else -> onTap?.invoke(position)
        }
    }
}

/** Compose foundation's awaitEachGesture: handles one gesture after another, called with its continuation. */
object Gestures {
    @JvmStatic
    fun awaitEachGesture(scope: PointerInputScope, block: GestureBlock, continuation: Continuation): Any? {
        val loop: suspend () -> Unit = { while (true) block.handle(scope) }
        return loop.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** kotlin's Ref.ObjectRef, raw. */
class ObjectRef(@JvmField var element: Any?)

/** Compose's MotionDurationScaleImpl: the scale factor animations run at. */
class MotionDurationScaleImpl {
    val scaleFactor = FloatState(1f)
}

/** The animator duration scale of the system settings, as a flow. */
class ScaleFlow(val flow: StateFlow<Float>) {
    fun getValue(): Any? = flow.value
}

object AnimationScale {
    /**
     * Reads the setting once, so the flow never changes after, unlike Compose's flow, which
     * observes the setting for changes.
     */
    @JvmStatic
    fun flowFor(context: Context): ScaleFlow =
        ScaleFlow(MutableStateFlow(Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)))
}

/** Keeps the duration scale at the flow's value. */
class ScaleCollectBlock(private val flow: ScaleFlow, private val scale: MotionDurationScaleImpl, completion: Continuation?, private val variant: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = flow.flow.collect { scale.scaleFactor.setFloatValue(it) }
}
