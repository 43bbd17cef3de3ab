/*
 * A two-kind coroutine body that manages a Repository's pending MutableCollector, the only state
 * the kinds share. Kind 0 creates a collector, starts a CollectJob built with 0 on the repository
 * scope when a target exists, and stores the collector. It does nothing if a collector is already
 * pending. Any other kind works the other way: if a collector is pending, it wraps it in a
 * WrappedCollector, starts a CollectJob built with 1 for the target, and clears pending. Running
 * kind 0 first is what gives the other kind something to act on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class RepositoryCoroutine extends SuspendLambdaFrame implements BodyFunction {
    public final int kind;
    public final Repository owner;

    public RepositoryCoroutine(Repository repository, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.owner = repository;
    }

    @Override // unnamed.BodyFunction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((RepositoryCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            default:
                ((RepositoryCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override // unnamed.BaseContinuationImpl
    public final Continuation create(Continuation continuation, Object obj) {
        int i = this.kind;
        Repository repository = this.owner;
        switch (i) {
            case 0:
                return new RepositoryCoroutine(repository, continuation, 0);
            default:
                return new RepositoryCoroutine(repository, continuation, 1);
        }
    }

    @Override // unnamed.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Repository repository = this.owner;
        switch (i) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                if (repository.pending == null) {
                    MutableCollector mutableCollector = new MutableCollector();
                    EventTarget target = repository.target;
                    if (target != null) {
                        MaterialHelpers.launchDefault(repository.getScope(), null, null, new CollectJob(target, mutableCollector, null, 0), 3);
                    }
                    // pending is set even when target is null. A later run of the other kind still
                    // finds a collector, clears it, and so lets kind 0 create a new one
                    // afterwards.
                    repository.pending = mutableCollector;
                }
                return unit;
            default:
                ResultUtils.throwOnFailure(obj);
                MutableCollector mutableCollector2 = repository.pending;
                if (mutableCollector2 != null) {
                    WrappedCollector wrappedCollector = new WrappedCollector(mutableCollector2);
                    EventTarget target2 = repository.target;
                    if (target2 != null) {
                        MaterialHelpers.launchDefault(repository.getScope(), null, null, new CollectJob(target2, wrappedCollector, null, 1), 3);
                    }
                    repository.pending = null;
                }
                return unit;
        }
    }
}
