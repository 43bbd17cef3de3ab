/*
 * A single suspend function object that runs one of seventeen bodies, picked by caseId: the values
 * 0 to 15 each have their own branch and every other value falls to the last one. Each constructor
 * forwards to the private one and leaves the slots it does not take as null. Every body casts the
 * stored slots and the receiver to the types it expects, so the caseId must match what the creator
 * stored, or a ClassCastException follows. Most bodies return Unit; cases 10, 12 and the last one
 * return real values.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.service.quicksettings.Tile
import android.util.Log
import com.androidvip.sysctlgui.R
import com.androidvip.sysctlgui.services.tiles.StartUpTileService
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Several suspend lambdas sharing one class; [caseId] selects the body that runs.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
class SuspendActionLambda private constructor(
    private val caseId: Int,
    private val scope: Any?,
    private val target: Any?,
    private val prependCount: Any?
) : suspend (Any?) -> Any? {

    /**
     * Fills all three slots; the case 13 and 15 bodies and the last body read scope, so they need
     * this form.
     */
    constructor(scope: Any?, target: Any?, prependCount: Any?, caseId: Int) :
            this(caseId, scope, target, prependCount)

    /**
     * Leaves scope null, which suits bodies that never read it, such as 0, 1 and 8.
     */
    constructor(target: Any?, prependCount: Any?, caseId: Int) :
            this(caseId, null, target, prependCount)

    /**
     * Stores only prependCount; cases 7 and 11 read nothing else.
     */
    constructor(prependCount: Any?, caseId: Int) :
            this(caseId, null, null, prependCount)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // The else branch also takes negative ids and any id above 15.
        return when (caseId) {
            0 -> {
                val viewModel = target as PresetsViewModel
                // Only a failure in getParams reaches the catch and sets update 10; a failure
                // while writing the file is caught by runCatching and sets update 9.
                try {
                    val params = viewModel.paramsProvider.getParams()
                    val uri = prependCount as Uri
                    runCatching {
                        val repository = viewModel.presetsRepository
                        // The write runs on the repository's own dispatcher, as body 4 of
                        // PresetsFileLambda with the params and target uri.
                        withContext(repository.dispatcher, PresetsFileLambda(params, repository, uri, null, 4))
                    }.onSuccess {
                        viewModel.updateState(PresetsStateUpdate(viewModel, 8))
                    }.onFailure {
                        viewModel.updateState(PresetsStateUpdate(viewModel, 9))
                    }
                } catch (e: Exception) {
                    Log.e("PresetsViewModel", "Error saving file", e)
                    viewModel.updateState(PresetsStateUpdate(viewModel, 10))
                }
                Unit
            }
            1 -> {
                (target as ScopeTask).runIn(receiver as CoroutineScope, prependCount as TaskInput)
                Unit
            }
            2 -> {
                val deferred = target as CompletableDeferred<Any?>
                // runCatching turns a throw into a failed Result, so the waiter on the deferred
                // gets the exception and this coroutine does not rethrow it.
                val result = runCatching { (prependCount as suspend (Any?) -> Any?).invoke(receiver) }
                deferred.completeWith(result)
                Unit
            }
            3 -> {
                val runner = target as ScopeRunner
                // Wraps the receiver and the bridge in body 9 of ScopeBridgeLambda and hands it to
                // the runner.
                runner.runWith(ScopeBridgeLambda(9, receiver as InnerScope, prependCount as ScopeBridge))
                Unit
            }
            4 -> {
                val bridge = target as ScopeBridge
                // outerScope is stored before the lambda runs, so the lambda, which receives
                // innerScope, can also reach the outer one through the bridge.
                bridge.outerScope = receiver as OuterScope
                (prependCount as suspend (Any?) -> Any?).invoke(bridge.innerScope)
                Unit
            }
            5 -> {
                // Turns reads of the observed state into a flow and forwards each value, with the
                // receiver scope, to the sink.
                val flow = observeAsFlow(StateReaderLambda(target as ObservedState, 8))
                flow.collect(CollectorLambda(10, prependCount as ValueSink, receiver as CoroutineScope))
                Unit
            }
            6 -> {
                val flow = prependCount as Flow<Any?>
                val context = target as CoroutineContext
                val producer = receiver as ProducedValueScope
                // Collect directly when no extra context was requested
                if (context == EmptyCoroutineContext) {
                    flow.collect(ValueCollectorLambda(producer, 2))
                } else {
                    withContext(context, ContextCollectLambda(flow, producer, null, 1))
                }
                Unit
            }
            7 -> {
                val service = prependCount as StartUpTileService
                val tile = service.qsTile
                val rootUtils = service.rootUtils.value as RootUtils
                // With root, the tile mirrors the stored setting. Without root, it is marked
                // unavailable and gets an explanatory label.
                val hasRoot = rootUtils.isRootAvailable() as Boolean
                if (hasRoot) {
                    val prefs = service.appPrefs.value as AppPrefsImpl
                    // A missing "run_on_start_up" key counts as false, so the tile shows inactive.
                    tile.state = if (!prefs.preferences.getBoolean("run_on_start_up", false))
                        Tile.STATE_INACTIVE else Tile.STATE_ACTIVE
                } else {
                    tile.state = Tile.STATE_UNAVAILABLE
                    tile.label = service.resources.getString(R.string.tile_toggle_start_up_no_root_access_label)
                }
                // Tile changes only reach the system UI when updateTile is called.
                tile.updateTile()
                Unit
            }
            // The lambda runs only after the job has finished. join also returns normally when
            // that job was cancelled.
            8 -> {
                (target as Job).join()
                (prependCount as suspend (Any?) -> Any?).invoke(receiver)
                Unit
            }
            9 -> {
                val task = target as CallbackTask
                try {
                    // If onStart throws, execute is skipped, but the finally block still runs
                    // onFinish.
                    task.onStart?.invoke()
                    (prependCount as TaskAction).execute(task)
                } finally {
                    task.onFinish?.invoke()
                }
                Unit
            }
            10 -> {
                // Holds a job that can be stored while the scope body runs; once coroutineScope
                // returns, any job left in it is cancelled.
                val jobRef = AtomicReference<Job?>(null)
                val result = coroutineScope(
                    LaunchLambda(
                        target as suspend (Any?) -> Any?,
                        prependCount as JobTarget,
                        receiver as CoroutineScope,
                        jobRef,
                        null,
                        12
                    )
                )
                // A null reference means no job was stored, and then nothing is cancelled.
                jobRef.get()?.cancel(null)
                result
            }
            11 -> {
                // Registers the holder first, then copies the state under the lock so the update
                // happens as one step.
                val holder = prependCount as StateHolder
                (SnapshotRegistry.registrar.value as Registrar)
                    .register(holder, SnapshotRegistry.defaultKey, holder.owner)
                val lock = holder.updateLock
                lock.acquire()
                try {
                    holder.lastValue = holder.state.value
                    holder.pendingResult?.complete(holder.state.value)
                    // Clearing the pending result means each deferred is completed at most once.
                    holder.pendingResult = null
                } finally {
                    lock.release(null)
                }
                Unit
            }
            12 -> {
                val entryScope = receiver as EntryScope
                // Inside an existing transaction it returns false and dispatches nothing.
                // Otherwise it starts an immediate transaction and returns true.
                if (entryScope.isInTransaction() as Boolean) {
                    return false
                }
                entryScope.withTransaction(
                    DispatchPriority.IMMEDIATE,
                    EntryDispatchLambda(target as Array<Entry>, prependCount as EntryHandler, entryScope, null)
                )
                true
            }
            13 -> {
                // The flag is read only before the 300 ms wait. If it becomes true during the
                // wait, that does not stop the callback.
                if ((prependCount as FlagState).value as Boolean) {
                    return Unit
                }
                delay(300.milliseconds)
                (scope as (PendingEvent) -> Any?).invoke(target as PendingEvent)
                Unit
            }
            14 -> {
                val tracker = target as StateTracker
                val producer = receiver as ProducerScope<Any?>
                // Values that the layout backend reports for the activity go through this consumer
                // into the producer's channel.
                val consumer = ChannelConsumer(2, producer)
                (tracker.backend as LayoutBackend).registerCallback(prependCount as Activity, DirectExecutor(1), consumer)
                // Suspends until the channel is closed or cancelled, then UnregisterLambda (body
                // 4) removes the callback.
                producer.awaitClose(UnregisterLambda(4, tracker, consumer))
                Unit
            }
            15 -> {
                val spec = target as WorkDescription
                // Tracks the given work description and passes each emitted value, together with
                // the spec, to the listener.
                val flow = (scope as StateTracker).track(spec)
                flow.collect(CollectorLambda(12, prependCount as TrackingListener, spec))
                Unit
            }
            else -> {
                val worker = target as BackgroundWorker
                val runner = scope as WorkRunner
                val spec = runner.workSpec
                val context = runner.appContext
                val foregroundNotifier = prependCount as ForegroundNotifier
                val taskExecutor = runner.taskExecutor
                // Expedited work needs a foreground service before Android 12
                if (spec.expedited && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    // The foreground setup runs on the task executor's main executor, which is
                    // wrapped as a coroutine dispatcher.
                    val executor = taskExecutor.mainExecutor
                    withContext(
                        executor.asCoroutineDispatcher(),
                        ForegroundWorkLambda(worker, spec, foregroundNotifier, context, null, 29)
                    )
                }
                Logger.get().debug(WORK_TAG, "Starting work for " + spec.workerClassName)
                // The future from startWork is awaited by awaitWork, and that result becomes the
                // return value of this body.
                val future = worker.startWork()
                awaitWork(future, worker)
            }
        }
    }
}
