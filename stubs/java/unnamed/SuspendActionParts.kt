package unnamed

import android.app.Activity
import android.content.Context
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * Stand-ins for the library pieces of SuspendActionLambda's merged bodies: a scroll scope bridge,
 * a state read as a flow, produceState's scope, hooks around a task, a registry of state holders,
 * Room's trigger sync over its transactor, androidx.window's layout backend, and WorkManager's
 * worker wrapper and constraint tracking. A device's window features are not rebuilt: the backend
 * is what a caller registers with.
 */

/** A delegate run in a scope with its input (case 1). */
interface ScopeTask {
    suspend fun runIn(scope: CoroutineScope, input: TaskInput)
}

open class TaskInput

/** Compose foundation's scrolling: the scrollable state's scroll, its scroll scope and the nested block. */
interface ScopeRunner {
    suspend fun runWith(block: ScopeBridgeLambda)
}

typealias InnerScope = suspend (Any?) -> Any?

interface OuterScope

class ScopeBridge(val innerScope: Any?) {
    var outerScope: OuterScope? = null
}

/** The scroll's body: the bridge takes the outer scope and the nested block runs (case 4). */
class ScopeBridgeLambda(private val variant: Int, private val block: InnerScope, private val bridge: ScopeBridge) : suspend (Any?) -> Any? {
    override suspend fun invoke(outer: Any?): Any? = SuspendActionLambda(bridge, block, 4).invoke(outer)
}

/** Compose's snapshotFlow of a state: its value, each time it changes. */
typealias ObservedState = StateFlow<Any?>

class StateReaderLambda(val state: ObservedState, private val variant: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}

/**
 * Only the StateFlow held by a StateReaderLambda is followed, and any other block fails the cast.
 * Compose's snapshotFlow takes any block and reruns it whenever a snapshot state it read changes.
 */
fun observeAsFlow(block: () -> Any?): Flow<Any?> = (block as StateReaderLambda).state.map { block() }.distinctUntilChanged()

/** Where the values of an observed state go. */
fun interface ValueSink {
    fun send(value: Any?)
}

/** WorkManager's listener of a work spec's constraints. */
typealias TrackingListener = androidx.work.impl.constraints.OnConstraintsStateChangedListener

/** Collectors by variant: 10 hands each value to a sink; 12 tells the listener the spec's constraints state. */
class CollectorLambda(private val variant: Int, private val target: Any?, private val extra: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (variant == 10) {
            (target as ValueSink).send(value)
        } else {
            (target as TrackingListener).onConstraintsStateChanged(extra as androidx.work.impl.model.WorkSpec, value as androidx.work.impl.constraints.ConstraintsState)
        }
    }
}

/** Compose's ProduceStateScope: the value it produces. */
interface ProducedValueScope {
    var value: Any?
}

class ValueCollectorLambda(private val producer: ProducedValueScope, private val variant: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        producer.value = value
    }
}

/** Collects the flow into the producer, in the context withContext gave. */
class ContextCollectLambda(private val flow: Flow<Any?>, private val producer: ProducedValueScope, completion: kotlin.coroutines.Continuation<*>?, private val variant: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = flow.collect(ValueCollectorLambda(producer, 2))
}

/** A task with hooks before and after its action (case 9). */
class CallbackTask(val onStart: (() -> Unit)?, val onFinish: (() -> Unit)?)

interface TaskAction {
    suspend fun execute(task: CallbackTask)
}

/** Work a body starts beside itself, cancelled when the body's scope is done (case 10). */
fun interface JobTarget {
    suspend fun run()
}

/** Starts the target's work in the outer scope, keeps its job, and runs the block with the target. */
class LaunchLambda(
    private val block: suspend (Any?) -> Any?,
    private val target: JobTarget,
    private val scope: CoroutineScope,
    private val jobRef: AtomicReference<Job?>,
    completion: kotlin.coroutines.Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(inner: CoroutineScope): Any? {
        jobRef.set(scope.launch { target.run() })
        return block(target)
    }
}

/** A registry of state holders by key (case 11). */
interface Registrar {
    fun register(holder: StateHolder, key: Any?, owner: Any?)
}

object SnapshotRegistry {
    @JvmField val defaultKey: Any = "default"

    @JvmField val registrar: Lazy<Registrar> = lazy {
        object : Registrar {
            val holders = LinkedHashMap<Any?, MutableList<StateHolder>>()

            override fun register(holder: StateHolder, key: Any?, owner: Any?) {
                holders.getOrPut(key) { ArrayList() }.add(holder)
            }
        }
    }
}

/** Room's transactor and transaction type under the trigger sync's names (case 12). */
typealias EntryScope = TableObserver
typealias DispatchPriority = TransactionMode

/** Room's invalidation tracker as the trigger sync calls it: starts or stops tracking one table. */
interface EntryHandler {
    fun startTracking(input: QueryInput, table: String)

    fun stopTracking(input: QueryInput, table: String)
}

/** The trigger sync's transaction: each entry (a table, and whether it is observed) starts or stops its tracking. */
class EntryDispatchLambda(private val entries: Array<Entry>, private val handler: EntryHandler, private val scope: EntryScope, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (QueryInput) -> Any? {
    override suspend fun invoke(input: QueryInput): Any? {
        for (entry in entries) {
            if (entry.value.raw == true) handler.startTracking(input, entry.key) else handler.stopTracking(input, entry.key)
        }
        return Unit
    }
}

/** A flag read once before an event is delivered (case 13), and the event. */
interface FlagState {
    val value: Any?
}

class PendingEvent(val payload: Any?)

/** androidx.window's tracker (its backend) and WorkManager's constraints tracker, under one name. */
class StateTracker(val backend: Any?, private val constraints: androidx.work.impl.constraints.WorkConstraintsTracker?) {
    fun track(spec: androidx.work.impl.model.WorkSpec): Flow<Any?> = constraints!!.track(spec)
}

/** androidx.window's WindowBackend: the layout callbacks of an activity. */
interface LayoutBackend {
    fun registerCallback(activity: Activity, executor: Executor, consumer: ChannelConsumer)

    fun unregisterCallback(consumer: ChannelConsumer)
}

/** Sends each layout it is given into the producer. */
class ChannelConsumer(private val variant: Int, private val producer: ProducerScope<Any?>) : androidx.core.util.Consumer<Any?> {
    override fun accept(value: Any?) {
        producer.trySend(value)
    }
}

/** An executor that runs each command at once. */
class DirectExecutor(private val variant: Int) : Executor {
    override fun execute(command: Runnable) = command.run()
}

class UnregisterLambda(private val variant: Int, private val tracker: StateTracker, private val consumer: ChannelConsumer) : () -> Unit {
    override fun invoke() = (tracker.backend as LayoutBackend).unregisterCallback(consumer)
}

/** WorkManager's worker wrapper under the merged lambdas' names. */
typealias WorkDescription = androidx.work.impl.model.WorkSpec
typealias BackgroundWorker = androidx.work.ListenableWorker
typealias ForegroundNotifier = androidx.work.ForegroundUpdater

/** The executor the wrapper's foreground step runs on. */
class WorkTasks(val mainExecutor: Executor)

class WorkRunner(val workSpec: WorkDescription, val appContext: Context, val taskExecutor: WorkTasks)

/** The foreground step of expedited work: the worker's foreground info handed to the updater. */
class ForegroundWorkLambda(
    private val worker: BackgroundWorker,
    private val spec: WorkDescription,
    private val notifier: ForegroundNotifier,
    private val context: Context,
    completion: kotlin.coroutines.Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val info = suspendCoroutineUninterceptedOrReturn<Any?> { Futures.await(worker.foregroundInfoAsync, it) }
        return suspendCoroutineUninterceptedOrReturn<Any?> {
            // A null foreground info fails this cast, where WorkManager throws an
            // IllegalStateException naming the worker class.
            Futures.await(notifier.setForegroundAsync(context, worker.id, info as androidx.work.ForegroundInfo), it)
        }
    }
}

/** The worker wrapper's log tag. */
val WORK_TAG: String = androidx.work.Logger.tagWithPrefix("WorkerWrapper")

/** The result of the worker's future; if the caller is cancelled, the future is cancelled too. */
suspend fun awaitWork(future: com.google.common.util.concurrent.ListenableFuture<*>, worker: BackgroundWorker): Any? =
    try {
        suspendCoroutineUninterceptedOrReturn<Any?> { Futures.await(future, it) }
    } catch (e: kotlinx.coroutines.CancellationException) {
        future.cancel(false)
        throw e
    }
