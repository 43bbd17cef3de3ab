/*
 * Runs several unrelated suspend blocks through one state machine selected by variant: a channel
 * consumer, a delegated worker with a constraints watcher, a widget session starter, a
 * MutatorMutex mutation, a store collector, a widget composition runner, a press-gesture loop and
 * a window recomposer runner. invoke copies the task through create with the scope or session
 * manager bound, then starts invokeSuspend on the copy. invokeSuspend branches on variant, then on
 * label. Before each suspending call it saves its locals into the slots and advances label, so the
 * resumed call can restore them. An unknown label raises an illegal-state error.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.compose.ui.platform.`WindowRecomposer_androidKt$createLifecycleAwareWindowRecomposer$2`

import androidx.lifecycle.LifecycleOwner
import unnamed.lambdas.SuspendLambda
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Coroutine body shared by several suspend blocks. [variant] selects the block,
 * [label] is the point to resume at, and the slot fields hold captured values
 * and values kept across suspension points.
 */
class SuspendTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point inside the current variant. It is 0 before the block starts and is set just
     * before each suspending call, so the next invokeSuspend knows which saved slots to read.
     */
    var label = 0
    /**
     * Fixed by the constructor; create hands it to the copy, so for variants 0 through 7 the copy
     * runs the same block.
     */
    val variant: Int
    /**
     * Being vals, fourth and fifth only ever hold captured inputs; the other slots also serve as
     * save space while suspended.
     */
    val fourth: Any?
    val fifth: Any?
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    /**
     * Usually the value bound by create, such as a CoroutineScope or session manager; variant 4
     * keeps its first callback here, and variant 3 uses third for the scope.
     */
    var receiver: Any? = null

    /**
     * Variant 4 constructor; the slot order here must match the casts in create's variant 4
     * branch, which rebuilds the task from first, receiver, second, third, fourth and fifth in
     * that order.
     */
    constructor(
        model: ScreenModel,
        onFirst: Callback,
        context: Context,
        onSecond: Callback,
        firstState: MutableState,
        secondState: MutableState,
        completion: Continuation,
    ) : super(2, completion) {
        variant = 4
        first = model
        receiver = onFirst
        second = context
        third = onSecond
        fourth = firstState
        fifth = secondState
    }

    /**
     * Binds value as the receiver by calling create for a fresh copy, then runs that copy from
     * label 0 with Unit as the initial result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = Unit
        when (variant) {
            2 -> {
                val manager = value as SessionManagerScope
                return (create(completion as Continuation, manager) as SuspendTask).invokeSuspend(unit)
            }
            4 -> {
                val scope = value as CoroutineScope
                (create(completion as Continuation, scope) as SuspendTask).invokeSuspend(unit)
                return COROUTINE_SUSPENDED
            }
            else -> {
                // The remaining variants take a CoroutineScope, though create for variants 4 and 5
                // does not store it.
                val scope = value as CoroutineScope
                return (create(completion as Continuation, scope) as SuspendTask).invokeSuspend(unit)
            }
        }
    }

    /**
     * Builds a fresh task from this one's captured slots, re-casting each to its type and keeping
     * the variant. The bound value becomes receiver, except that variant 3 stores it in third and
     * variants 4 and 5 drop it. Slots that serve only to save state are not copied.
     */
    override fun create(completion: Continuation, value: Any?): Continuation {
        when (variant) {
            // first is not carried over because invokeSuspend fills it with the channel iterator.
            0 -> {
                val task = SuspendTask(
                    second as ReceiveChannel,
                    third as TargetHandler,
                    fourth as MutableState,
                    fifth as MutableState,
                    completion,
                )
                task.receiver = value
                return task
            }
            1 -> {
                // The inputs sit in third to fifth, leaving first, second and receiver free to
                // save the future, job and stop reason.
                val task = SuspendTask(third as ListenableWorker, fourth as ConstraintsTracker, fifth as WorkSpec, completion)
                task.receiver = value
                return task
            }
            2 -> {
                val task = SuspendTask(
                    first as Context,
                    second as AppWidgetId,
                    third as GlanceWidget,
                    fourth as Bundle,
                    fifth as Function3<Any?, Any?, Any?, Any?>,
                    completion,
                    2,
                )
                task.receiver = value
                return task
            }
            3 -> {
                // third takes the scope so invokeSuspend can read its Job; receiver stays free to
                // save the action while waiting for the lock.
                val task = SuspendTask(fourth as MutatorMutex, fifth as Function1<Any?, Any?>, completion)
                task.third = value
                return task
            }
            // receiver already holds the first callback here, so the bound scope is not stored.
            4 -> return SuspendTask(
                first as ScreenModel,
                receiver as Callback,
                second as Context,
                third as Callback,
                fourth as MutableState,
                fifth as MutableState,
                completion,
            )
            // The composition lives in receiver, so the bound value is again not stored.
            5 -> return SuspendTask(
                receiver as Composition,
                second as WidgetSession,
                third as Context,
                fourth as Recomposer,
                fifth as RecomposeContext,
                completion,
            )
            6 -> {
                val task = SuspendTask(
                    first as PointerInputScope,
                    second as Function3<Any?, Any?, Any?, Any?>,
                    third as Function1<Any?, Any?>,
                    fourth as Function1<Any?, Any?>,
                    fifth as Function1<Any?, Any?>,
                    completion,
                    6,
                )
                task.receiver = value
                return task
            }
            else -> {
                // Any variant not matched above is rebuilt through the generic constructor as
                // variant 7.
                val task = SuspendTask(
                    first as ObjectRef,
                    second as Recomposer,
                    third as LifecycleOwner,
                    fourth as `WindowRecomposer_androidKt$createLifecycleAwareWindowRecomposer$2`,
                    fifth as View,
                    completion,
                    7,
                )
                task.receiver = value
                return task
            }
        }
    }

    /**
     * Runs the block chosen by variant from the point recorded in label. A failed resumption is
     * rethrown through throwOnFailure before its result is used. When a suspending call returns
     * COROUTINE_SUSPENDED, that marker is passed straight up; otherwise the branch returns its
     * final value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any = Unit
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            // Drains the channel, launching a separate handler coroutine in the saved scope for
            // each item so that the loop goes straight back to waiting.
            0 -> {
                val channel = second as ReceiveChannel
                val iterator: ChannelIterator
                val scope: CoroutineScope
                var hasNext: Any? = null
                var resumed: Boolean
                // Label 1 means hasNext suspended: the iterator and scope come back from first and
                // receiver, and result is its Boolean answer.
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = first as ChannelIterator
                    scope = receiver as CoroutineScope
                    ResultUtils.throwOnFailure(result)
                    hasNext = result
                    resumed = true
                } else {
                    ResultUtils.throwOnFailure(result)
                    scope = receiver as CoroutineScope
                    iterator = channel.iterator()
                    resumed = false
                }
                while (true) {
                    if (!resumed) {
                        // Scope and iterator are saved before hasNext because it may suspend,
                        // after which these locals are gone.
                        receiver = scope
                        first = iterator
                        label = 1
                        hasNext = iterator.hasNext(this)
                        if (hasNext === suspended) return suspended
                    }
                    resumed = false
                    // false ends the loop once the channel has no more elements, and the block
                    // returns Unit.
                    if (!(hasNext as Boolean)) break
                    val next = iterator.next()
                    // Prefer the newest element already waiting in the channel.
                    val latest = ChannelResult.getOrNull(channel.tryReceive())
                    // Example: A was received while B and C wait. tryReceive yields B, so B is
                    // handled and A is dropped, and C comes from next on the following pass.
                    val item = latest ?: next
                    MaterialHelpers.launchDefault(
                        scope,
                        EmptyCoroutineContext,
                        CoroutineStart.DEFAULT,
                        SuspendBlock(item, third as TargetHandler, fourth as MutableState, fifth as MutableState, null, 1),
                        3,
                    )
                }
                return unit
            }
            // Starts the wrapped worker, launches a watcher with the tracker, spec, stop reason
            // and future, then awaits the future. The watcher job is cancelled whether the result
            // arrives or an exception leaves the branch.
            1 -> {
                val worker = third as ListenableWorker
                val resuming = label != 0
                val job: Job
                val future: ListenableFuture
                val reason: AtomicInteger
                if (resuming) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = second as StandaloneJob
                    future = first as ListenableFuture
                    reason = receiver as AtomicInteger
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = receiver as CoroutineScope
                    // -256 means no stop reason has been recorded.
                    reason = AtomicInteger(-256)
                    val started = worker.startWork()
                    val watcher = SuspendBlock(fourth as ConstraintsTracker, fifth as WorkSpec, reason, started, null, 5)
                    future = started
                    job = MaterialHelpers.launchDefault(scope, EmptyCoroutineContext, CoroutineStart.DEFAULT, watcher, 3)
                }
                // The try covers both a fresh await and a resumed result, so a failure delivered
                // on resume takes the same catch paths.
                val workerResult = try {
                    val awaited: Any?
                    if (resuming) {
                        ResultUtils.throwOnFailure(result)
                        awaited = result
                    } else {
                        receiver = reason
                        first = future
                        second = job
                        label = 1
                        awaited = Futures.await(future, this)
                        if (awaited === suspended) return suspended
                    }
                    awaited as WorkerResult
                } catch (e: CancellationException) {
                    try {
                        Logger.get().debug(WorkerLog.TAG, "Delegated worker ${worker.javaClass} was cancelled", e)
                        val stopped = reason.get() != -256
                        if (future.isCancelled() && stopped) {
                            throw WorkerStoppedException(reason.get())
                        }
                        throw e
                    } catch (t: Throwable) {
                        job.cancel(null)
                        throw t
                    }
                } catch (e: Throwable) {
                    try {
                        Logger.get().debug(
                            WorkerLog.TAG,
                            "Delegated worker ${worker.javaClass} threw exception in startWork.",
                            e,
                        )
                        throw e
                    } catch (t: Throwable) {
                        job.cancel(null)
                        throw t
                    }
                }
                job.cancel(null)
                return workerResult
            }
            // Makes sure a session runs for this widget, starting one from the widget and options
            // if not, then passes the manager and session to the block in fifth. Label 1 resumes
            // after the running check, 2 after startSession and 3 after the block.
            2 -> {
                val widgetId = second as AppWidgetId
                val id = widgetId.appWidgetId
                val context = first as Context
                val manager: SessionManagerScope
                var sessionStarted = false
                var running: Any? = null
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        manager = receiver as SessionManagerScope
                        val key = SessionKeys.forWidget(id)
                        receiver = manager
                        label = 1
                        // The running check and the later lookup both use the same per-widget key
                        // derived from the id.
                        running = manager.isSessionRunning(context, key, this)
                        if (running === suspended) return suspended
                    }
                    1 -> {
                        manager = receiver as SessionManagerScope
                        ResultUtils.throwOnFailure(result)
                        running = result
                    }
                    2 -> {
                        manager = receiver as SessionManagerScope
                        ResultUtils.throwOnFailure(result)
                        sessionStarted = true
                    }
                    3 -> {
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A session is started only when none is running. After label 2 the start has
                // already happened, so running is not read.
                if (!sessionStarted && !(running as Boolean)) {
                    val session = WidgetSession(third as GlanceWidget, widgetId, fourth as Bundle, 248)
                    receiver = manager
                    // label 2 is set before startSession so that, if it suspends, the resumed call
                    // goes straight to the lookup.
                    label = 2
                    if (manager.startSession(context, session, this) === suspended) return suspended
                }
                val key = SessionKeys.forWidget(id)
                // The session is read back from the manager's map under the key that was checked
                // or just started.
                val session = manager.sessions.get(key) as WidgetSession
                val block = fifth as Function3<Any?, Any?, Any?, Any?>
                // receiver is cleared because label 3 needs nothing restored; it only returns
                // Unit.
                receiver = null
                label = 3
                if (block.invoke(manager, session, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Runs the action under the MutatorMutex. It installs a new Mutator for the caller's
            // job as current, cancels the one it displaced and takes the lock. It then runs the
            // action, clears current if it still holds this mutator, and unlocks, on success and
            // on failure.
            3 -> {
                val mutex: MutatorMutex
                val lock: Mutex
                val mutator: Mutator
                var block: Function1<Any?, Any?>? = null
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val scope = third as CoroutineScope
                        val element = scope.coroutineContext.get(ContextKeys.JOB)
                        mutator = Mutator(element as Job)
                        mutex = fourth as MutatorMutex
                        val current = mutex.currentMutator
                        var previous: Mutator? = null
                        // Retries the compare-and-set whenever another caller changes current
                        // between the read and the swap; the displaced value is kept so that it
                        // can be cancelled.
                        claim@ while (true) {
                            val old = current.get() as Mutator?
                            if (old != null) {
                                val priority = MutatePriority.Default
                                if (priority.compareTo(priority) < 0) {
                                    throw CancellationException("Current mutation had a higher priority")
                                }
                            }
                            do {
                                if (current.compareAndSet(old, mutator)) {
                                    previous = old
                                    break@claim
                                }
                            } while (current.get() === old)
                        }
                        if (previous != null) {
                            // Cancelling the displaced mutation's job means the newest caller wins
                            // instead of waiting behind it.
                            previous.job.cancel(MutationException("Mutation interrupted", 1))
                        }
                        val mutexLock = mutex.mutex
                        val action = fifth as Function1<Any?, Any?>
                        // Mutator, lock, action and mutex are saved first because lock may
                        // suspend.
                        third = mutator
                        first = mutexLock
                        receiver = action
                        second = mutex
                        label = 1
                        if (mutexLock.lock(this) === suspended) return suspended
                        lock = mutexLock
                        block = action
                    }
                    1 -> {
                        mutex = second as MutatorMutex
                        block = receiver as Function1<Any?, Any?>
                        lock = first as Mutex
                        mutator = third as Mutator
                        ResultUtils.throwOnFailure(result)
                    }
                    // Label 2 resumes after the action itself suspended; block stays null, so
                    // result is taken as the action's value.
                    2 -> {
                        mutex = receiver as MutatorMutex
                        lock = first as Mutex
                        mutator = third as Mutator
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val value: Any? = try {
                    if (block != null) {
                        // State is saved under label 2 and second is cleared before the action
                        // runs, since the action may suspend.
                        third = mutator
                        first = lock
                        receiver = mutex
                        second = null
                        label = 2
                        block.invoke(this)
                    } else {
                        ResultUtils.throwOnFailure(result)
                        result
                    }
                } catch (e: Throwable) {
                    try {
                        val current = mutex.currentMutator
                        // Clears current only if it still holds this mutator, leaving alone a
                        // newer mutation that has replaced it.
                        while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                        }
                        throw e
                    } catch (t: Throwable) {
                        lock.unlock(null)
                        throw t
                    }
                }
                // A suspended action leaves the lock held and the mutator current until the
                // resumed call reaches the cleanup below.
                if (value === suspended) return suspended
                try {
                    val current = mutex.currentMutator
                    do {
                        if (current.compareAndSet(mutator, null)) {
                            break
                        }
                    } while (current.get() === mutator)
                } catch (t: Throwable) {
                    lock.unlock(null)
                    throw t
                }
                lock.unlock(null)
                return value
            }
            // Collects the model's store updates into a collector built from both callbacks, the
            // context and both states. Label 1 is reached only if collect suspends and later
            // returns.
            4 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val store = (first as ScreenModel).store
                    val collector = StateCollector(
                        receiver as Callback,
                        second as Context,
                        third as Callback,
                        fourth as MutableState,
                        fifth as MutableState,
                    )
                    label = 1
                    if (store.updates.collect(collector, this) === suspended) return suspended
                }
                // Collecting never completes normally.
                Unreachable.fail()
                return null
            }
            // Sets widget content built from the context and session into the composition and runs
            // the recomposer. A cancellation ends the block quietly. Any other failure goes to the
            // session's onCompositionError and then cancels the recompose context with that
            // failure as the cause.
            5 -> {
                val context = third as Context
                val session = second as WidgetSession
                val failure: Throwable
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        failure = try {
                            val composition = receiver as Composition
                            val content = SessionContent(context, session)
                            composition.setContent(LambdaHolder(-1784282257, true, content))
                            val recomposer = fourth as Recomposer
                            // Label 1 is set first because the recomposer loop suspends; resuming
                            // at label 1 goes through the same catches.
                            label = 1
                            if (recomposer.runRecomposeAndApplyChanges(this) === suspended) return suspended
                            return unit
                        } catch (e: CancellationException) {
                            return unit
                        } catch (t: Throwable) {
                            t
                        }
                    }
                    1 -> {
                        failure = try {
                            ResultUtils.throwOnFailure(result)
                            return unit
                        } catch (e: CancellationException) {
                            return unit
                        } catch (t: Throwable) {
                            t
                        }
                    }
                    2 -> {
                        val error = first as Throwable
                        ResultUtils.throwOnFailure(result)
                        Cancellation.cancel(
                            fifth as RecomposeContext,
                            Exceptions.cancellationException("Error in recomposition coroutine", error),
                        )
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The failure is saved in first under label 2, so a resumption there can still
                // cancel with it as the cause.
                first = failure
                label = 2
                session.onCompositionError(context, failure)
                if (unit !== suspended) {
                    Cancellation.cancel(
                        fifth as RecomposeContext,
                        Exceptions.cancellationException("Error in recomposition coroutine", failure),
                    )
                    return unit
                }
                return suspended
            }
            // Wraps the pointer scope in a press-gesture scope and, for each gesture, runs a
            // gesture block built from the handlers in second to fifth.
            6 -> {
                val pointerScope = first as PointerInputScope
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = receiver as CoroutineScope
                    val pressScope = PressGestureScope(pointerScope)
                    val gesture = GestureBlock(
                        scope,
                        second as Function3<Any?, Any?, Any?, Any?>,
                        third as Function1<Any?, Any?>,
                        fourth as Function1<Any?, Any?>,
                        fifth as Function1<Any?, Any?>,
                        pressScope,
                        null,
                    )
                    label = 1
                    if (Gestures.awaitEachGesture(pointerScope, gesture, this) === suspended) return suspended
                }
                return unit
            }
            else -> {
                val observer = fourth as `WindowRecomposer_androidKt$createLifecycleAwareWindowRecomposer$2`
                val owner = third as LifecycleOwner
                var scaleJob: Job?
                val failure: Throwable?
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val scope = receiver as CoroutineScope
                    scaleJob = null
                    failure = try {
                        val scale = (first as ObjectRef).element as MotionDurationScaleImpl?
                        if (scale != null) {
                            val scaleFlow = AnimationScale.flowFor((fifth as View).context.applicationContext)
                            // The flow's current value is applied at once, so the factor is set
                            // without waiting for the collecting job.
                            val floatValue = (scaleFlow.getValue() as Number).toFloat()
                            scale.scaleFactor.setFloatValue(floatValue)
                            scaleJob = MaterialHelpers.launchDefault(
                                scope,
                                EmptyCoroutineContext,
                                CoroutineStart.DEFAULT,
                                ScaleCollectBlock(scaleFlow, scale, null, 2),
                                3,
                            )
                        }
                        val recomposer = second as Recomposer
                        // The scale job is saved in receiver because the recomposer loop suspends
                        // and the job must still be cancelled afterwards.
                        receiver = scaleJob
                        label = 1
                        if (recomposer.runRecomposeAndApplyChanges(this) === suspended) return suspended
                        null
                    } catch (t: Throwable) {
                        t
                    }
                } else {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the saved job comes back, and the recomposer's outcome is captured
                    // as a failure rather than thrown, so cleanup runs first.
                    scaleJob = receiver as Job?
                    failure = try {
                        ResultUtils.throwOnFailure(result)
                        null
                    } catch (t: Throwable) {
                        t
                    }
                }
                scaleJob?.cancel(null)
                owner.lifecycle.removeObserver(observer)
                if (failure != null) {
                    throw failure
                }
                return unit
            }
        }
    }

    constructor(
        composition: Composition,
        session: WidgetSession,
        context: Context,
        recomposer: Recomposer,
        recomposeContext: RecomposeContext,
        completion: Continuation,
    ) : super(2, completion) {
        variant = 5
        receiver = composition
        second = session
        third = context
        fourth = recomposer
        fifth = recomposeContext
    }

    constructor(
        worker: ListenableWorker,
        tracker: ConstraintsTracker,
        workSpec: WorkSpec,
        completion: Continuation,
    ) : super(2, completion) {
        variant = 1
        third = worker
        fourth = tracker
        fifth = workSpec
    }

    constructor(mutex: MutatorMutex, block: Function1<Any?, Any?>, completion: Continuation) : super(2, completion) {
        variant = 3
        fourth = mutex
        fifth = block
    }

    constructor(
        channel: ReceiveChannel,
        handler: TargetHandler,
        firstState: MutableState,
        secondState: MutableState,
        completion: Continuation,
    ) : super(2, completion) {
        variant = 0
        second = channel
        third = handler
        fourth = firstState
        fifth = secondState
    }

    /**
     * Generic constructor used by create for variants 2, 6 and 7; it stores the five inputs in
     * slot order, with the variant given last.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation,
        variant: Int,
    ) : super(2, completion) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }
}
