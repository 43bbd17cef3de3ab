/*
 * One callback type covers many unrelated deferred tasks: the kind given at construction selects
 * the branch that create runs. Each branch casts target to the type it needs, so a kind paired
 * with a target built for another branch fails with ClassCastException. Results range from Unit
 * for side-effect tasks to new objects, Booleans, or null. Any throwable raised in a branch,
 * checked or not, leaves create unchanged through rethrow. LazyConnection builds one with kind 4,
 * so its driver connection is opened when its lazy value is first read.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistryOwner;

import com.androidvip.sysctlgui.R;
import com.androidvip.sysctlgui.data.db.ParamChangeHistoryDatabase_Impl;
import com.androidvip.sysctlgui.data.db.ParamDatabase_Impl;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class MultiTask implements Callback {
    /**
     * Values 0 to 28 have their own cases. Every other value, negative ones included, takes the
     * default branch.
     */
    public final int kind;
    /**
     * Its runtime type must match what the chosen kind casts it to; otherwise create throws.
     */
    public final Object target;

    public MultiTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object create() {
        try {
            int nestingLevel = this.kind;
            ContextEffect effect = null;
            Object object = null;
            switch (nestingLevel) {
                case 28: {
                    PendingIntent actionIntent = ((RemoteAction) this.target).getActionIntent();
                    // From UPSIDE_DOWN_CAKE on, the intent is sent with options from
                    // OptionsHelper, and a cancelled intent is only logged. On older releases the
                    // CanceledException from send leaves create through the outer catch.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        try {
                            actionIntent.send(OptionsHelper.applySenderOptions(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification",
                                    "error sending pendingIntent: " + actionIntent + " error: " + e);
                        }
                    } else {
                        actionIntent.send();
                    }
                    return Unit.INSTANCE;
                }
                case 27: {
                    ResettableNode node = (ResettableNode) this.target;
                    // Pending is cleared first, so the invalidate, rebuild and reschedule calls
                    // all run with it already null. This branch always returns TRUE.
                    node.pending = null;
                    NodeInvalidation.invalidateMeasurement(node);
                    SequenceBuilder.rebuild(node);
                    DelayHelper.reschedule(node);
                    return Boolean.TRUE;
                }
                case 26: {
                    StateObserver observer = (StateObserver) this.target;
                    // The outer loop repeats the whole notification pass for as long as
                    // observer.drainChanges() returns true.
                    do {
                        synchronized (observer.lock) {
                            // The lock is held while callbacks run, and Java monitors are
                            // reentrant. A nested pass on the same thread therefore sees sending
                            // set, skips notifying and goes straight to drainChanges. The finally
                            // block clears the flag even when a callback throws.
                            if (!observer.sending) {
                                observer.sending = true;
                                try {
                                    ObjectVector scopes = observer.observedScopes;
                                    Object[] content = scopes.content;
                                    int size = scopes.size;
                                    for (int i = 0; i < size; i++) {
                                        ObservedScope scope = (ObservedScope) content[i];
                                        HashedObjectSet invalidated = scope.invalidated;
                                        UnaryCallback onChanged = scope.onChanged;
                                        Object[] elements = invalidated.elements;
                                        long[] metadata = invalidated.metadata;
                                        // lastGroup is two less than the word count, so the final
                                        // metadata word is never scanned as a group of its own.
                                        // Fewer than two words means nothing is scanned.
                                        int lastGroup = metadata.length - 2;
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            // Walks the metadata in groups of 8 slots and notifies for every occupied slot
                                            while (true) {
                                                long word = metadata[group];
                                                // In the masked word, a byte's top bit is set only
                                                // when that byte has its top bit set and its lowest
                                                // bit clear. When all eight bytes pass this test,
                                                // none of them is below 128, so no slot is occupied
                                                // and the group is skipped.
                                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // Example with lastGroup 3: groups 0 to 2 make group
                                                    // - lastGroup negative, its complement non-negative
                                                    // and the shift 0, giving 8 slots. Group 3 gives ~0
                                                    // = -1, the shift 1 and so 7 slots.
                                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int slot = 0; slot < slotCount; slot++) {
                                                        // A low byte under 128 marks an occupied slot, whose
                                                        // element sits at index group * 8 + slot. The shift
                                                        // below brings the next slot's byte into place.
                                                        if ((word & 0xffL) < 128L) {
                                                            onChanged.invoke(elements[(group << 3) + slot]);
                                                        }
                                                        word >>= 8;
                                                    }
                                                    // Only the last group has fewer than 8 slots, so
                                                    // this break ends the scan there when that group was
                                                    // scanned. The break below ends it when the group
                                                    // was skipped.
                                                    if (slotCount != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // The set is cleared after its callbacks run, so each
                                        // invalidated element is reported once per pass. If a
                                        // callback throws, the set stays uncleared.
                                        invalidated.clear();
                                    }
                                } finally {
                                    observer.sending = false;
                                }
                            }
                        }
                    } while (observer.drainChanges());
                    return Unit.INSTANCE;
                }
                case 25: {
                    ((Boolean) ((ToggleModel) this.target).enabledState.getValue()).booleanValue();
                    return Unit.INSTANCE;
                }
                case 24: {
                    return ((ValueBox) this.target).value;
                }
                case 23: {
                    QueryHolder holder = (QueryHolder) this.target;
                    // verifyThread and verifyState run before the writable database is opened.
                    // Each call compiles a new statement from the holder's current query.
                    String sql = holder.query();
                    DatabaseHandle database = (DatabaseHandle) holder.database;
                    database.getClass();
                    database.verifyThread();
                    database.verifyState();
                    return database.openHelper().writableDatabase().compileStatement(sql);
                }
                case 22: {
                    OffsetHolder holder = (OffsetHolder) this.target;
                    // The converted offset is returned only when the packed value is neither that
                    // sentinel nor flagged by PackedOffset.isInvalid; otherwise the branch returns
                    // null.
                    MutableStateHolder offsetState = holder.offsetState;
                    // 9205357640488583168L is the sentinel of two packed NaN floats
                    return ((PackedOffset) offsetState.getValue()).packedValue != 9205357640488583168L
                            && !PackedOffset.isInvalid(((PackedOffset) offsetState.getValue()).packedValue)
                            ? holder.converter.convert(((PackedOffset) offsetState.getValue()).packedValue) : object;
                }
                case 21: {
                    String label = (String) ((HistoryItemEvent) this.target).item.label;
                    return new HistoryLabel(label);
                }
                case 20: {
                    String message = ((StringProvider) ((HistoryViewModel) this.target).strings).getString(R.string.history_deleted);
                    return new HistoryMessage(message);
                }
                case 19: {
                    DescriptorImpl descriptor = (DescriptorImpl) this.target;
                    return DescriptorUtils.combine(descriptor, descriptor.elements);
                }
                case 18: {
                    return this.target;
                }
                case 17: {
                    AnimationTracker tracker = (AnimationTracker) this.target;
                    TimedAnimation animation = tracker.animation;
                    // With no animation attached, the last play time is set to 0 rather than
                    // keeping its previous value.
                    tracker.lastPlayTime = animation != null ? ((Number) animation.playTime.getValue()).longValue() : 0L;
                    return Unit.INSTANCE;
                }
                case 16: {
                    ShellCommand command = ((CommandEntry) this.target).command;
                    return new CommandState(command);
                }
                case 15: {
                    RouteSerializer serializer = (RouteSerializer) this.target;
                    // The route descriptor lists no type-parameter descriptors. Its elements come
                    // from a RouteElementsBuilder tied to this serializer.
                    return DescriptorBuilders.build("com.androidvip.sysctlgui.core.navigation.UiRoute", SerialKinds.ROUTE,
                            new Descriptor[0], new RouteElementsBuilder(serializer, 0));
                }
                case 14: {
                    EffectNode node = (EffectNode) this.target;
                    // The params are read from the node's local on each call and stored on the
                    // node. A null result also sets node.effect to null, so an effect built from
                    // earlier params does not outlive them.
                    EffectParams params = (EffectParams) RuntimeHelpers.currentValueOf(node, EffectLocals.LOCAL_PARAMS);
                    node.params = params;
                    if (params != null) {
                        Context context = params.context;
                        DensityScale density = params.density;
                        long color = params.color;
                        PaddingSpec padding = params.padding;
                        effect = new ContextEffect(context, density, color, padding);
                        object = effect;
                    }
                    node.effect = effect;
                    return Unit.INSTANCE;
                }
                case 13: {
                    DependencyScope scope = (DependencyScope) this.target;
                    ScopeContainer container = scope.container;
                    container.logger.getClass();
                    LogLevel level = LogLevel.DEBUG;
                    LogLevel.NONE.compareTo(level);
                    LinkedHashSet callbacks = scope.callbacks;
                    Iterator iterator = callbacks.iterator();
                    while (iterator.hasNext()) {
                        ((ScopeCallback) iterator.next()).getClass();
                    }
                    // The callback set is emptied, the scope is marked closed and its source is
                    // dropped. Only then is the scope deleted from the container's registry.
                    callbacks.clear();
                    scope.closed = true;
                    scope.source = null;
                    ThreadLocal parameterStack = scope.parameterStack;
                    // Only the calling thread's stack is cleared, because ThreadLocal.get returns
                    // that thread's value. The ThreadLocal is then dropped from the scope.
                    if (parameterStack != null) {
                        ValueStack stack = (ValueStack) parameterStack.get();
                        if (stack != null) {
                            stack.clear();
                        }
                    }
                    scope.parameterStack = null;
                    container.registry.deleteScope$koin_core(scope);
                    return Unit.INSTANCE;
                }
                case 12: {
                    SavedStateRegistryOwner owner = (SavedStateRegistryOwner) this.target;
                    // Each call adds a new Recreator, so running this twice for one owner
                    // registers two observers.
                    owner.getLifecycle().addObserver(new Recreator(owner));
                    return Unit.INSTANCE;
                }
                case 11: {
                    return RuntimeHelpers.unwrap((ValueSource) this.target);
                }
                case 10: {
                    StateSaver saver = ((SaveableStateRegistryWrapper) this.target).h;
                    if (saver != null) {
                        // Saving starts from an empty bundle. If the saver writes nothing, the
                        // branch returns null instead of an empty bundle, and it also returns null
                        // when there is no saver.
                        Bundle bundle = RuntimeHelpers.bundleOf(Arrays.copyOf(new NamedValue[0], 0));
                        saver.saveInto(bundle);
                        if (!bundle.isEmpty()) {
                            object = bundle;
                        }
                    }
                    return object;
                }
                case 9: {
                    PendingValue pending = (PendingValue) this.target;
                    ValueTransformer transformer = pending.transformer;
                    Object value = pending.value;
                    // A null value logs an error and yields null without calling the transformer.
                    if (value != null) {
                        object = transformer.transform(pending, value);
                    } else {
                        Logger.error("Value should be initialized");
                    }
                    return object;
                }
                case 8: {
                    ExtensionsLoader loader = (ExtensionsLoader) this.target;
                    // A missing class or method throws ClassNotFoundException or
                    // NoSuchMethodException. rethrow passes that on instead of the branch
                    // returning false.
                    Class<?> providerClass = loader.classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    providerClass.getClass();
                    Method declaredMethod = providerClass.getDeclaredMethod("getWindowExtensions", new Class[0]);
                    Class extensionsClass = loader.classLoader.loadClass("androidx.window.extensions.WindowExtensions");
                    extensionsClass.getClass();
                    declaredMethod.getClass();
                    // The result is true only when getWindowExtensions is declared on the provider
                    // class itself, returns exactly the WindowExtensions class and is public.
                    // getDeclaredMethod does not see inherited methods.
                    return declaredMethod.getReturnType().equals(extensionsClass)
                            && Modifier.isPublic(declaredMethod.getModifiers());
                }
                case 7: {
                    // A checked exception from call leaves create unwrapped, through rethrow.
                    return ((Callable) this.target).call();
                }
                case 6: {
                    ((Runnable) this.target).run();
                    return Unit.INSTANCE;
                }
                case 5: {
                    PolymorphicTypeSerializer serializer = (PolymorphicTypeSerializer) this.target;
                    // The descriptor lists no type parameters and gets its elements from a kind-4
                    // ElementsBuilder over this serializer. The result is then paired with the
                    // serializer's base class.
                    DescriptorImpl descriptor = DescriptorBuilders.build("kotlinx.serialization.Polymorphic",
                            SerialKinds.POLYMORPHIC, new Descriptor[0], new ElementsBuilder(4, serializer));
                    ClassRef baseClass = serializer.baseClass;
                    baseClass.getClass();
                    return new ContextualDescriptor(descriptor, baseClass);
                }
                case 4: {
                    LazyConnection connection = (LazyConnection) this.target;
                    // This is the open step for LazyConnection's lazy session: it connects the
                    // stored client to the stored endpoint.
                    return connection.client.open(connection.endpoint);
                }
                case 3: {
                    // Each call creates a new DAO over the given database instance, and kind 1
                    // does the same for the history database.
                    return new ParamDaoImpl((ParamDatabase_Impl) this.target);
                }
                case 2: {
                    return new TextState(((SourceEntry) this.target).text);
                }
                case 1: {
                    return new HistoryDaoImpl((ParamChangeHistoryDatabase_Impl) this.target);
                }
                case 0: {
                    String message = ((Throwable) this.target).getMessage();
                    // A throwable with a null message still yields text; for example, new
                    // IllegalStateException() gives "Unknown error".
                    String text = message == null ? "Unknown error" : message;
                    return new ErrorMessage(text);
                }
                default: {
                    // A detached node yields TraversalResult.NONE without any traversal.
                    NodeBase node = (TraversableNode) this.target;
                    return node.attached ? NodeTraversal.resolve(node) : TraversalResult.NONE;
                }
            }
        } catch (Throwable thrown) {
            // The exact throwable is kept, so callers see the branch's own exception rather than a
            // wrapper.
            throw MultiTask.rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the unchecked cast is erased, so
        // any throwable is thrown as it is. The RuntimeException return type lets callers write
        // throw rethrow(e), so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
