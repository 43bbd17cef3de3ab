/*
 * One Callback class does many unrelated jobs, chosen by the kind fixed at construction, and
 * invoke switches on that kind and casts its single argument to the type the branch works on.
 * Several kinds fill a Koin Module with definitions in the root scope, each a BeanDefinition
 * wrapped either in a factory that builds a new instance per lookup or in a singleton factory that
 * builds once. Other kinds set up builders or configs, send actions through a scope or store,
 * build enter and exit transitions, or compute a small value. Most branches return Unit; the rest
 * return a count, a boolean, a scope element or null, a transition, or a negated integer.
 */
package unnamed;

import android.content.SharedPreferences;

import com.androidvip.sysctlgui.data.db.ParamChangeHistoryDatabase;
import com.androidvip.sysctlgui.data.db.ParamDatabase;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.DefinitionBindingKt;

public final class KoinModules implements Callback {
    /**
     * Selects the branch of invoke. Values 0 to 28 each have their own case, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int kind;

    /**
     * The argument is not used; an instance built this way always behaves as kind 10.
     */
    public KoinModules(ListStateConfig listStateConfig) {
        this.kind = 10;
    }

    public KoinModules(int i) {
        this.kind = i;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        // i is 1 and never changes; cases 15, 22 and 28 use it as a plain integer argument.
        int i = 1;
        switch (this.kind) {
            case 0:
                StringHolder stringHolder = (StringHolder) obj;
                // getClass is called only for its null check: a null argument throws
                // NullPointerException here before any work is done, and the same pattern repeats
                // in later branches.
                stringHolder.getClass();
                // Returns the length of the held string, for example 5 for "hello".
                return Integer.valueOf(stringHolder.value.length());
            // The started flag is cleared before resuming, and this kind always answers false.
            case 1:
                ContinuationImpl continuationBase = (ContinuationImpl) obj;
                continuationBase.getClass();
                // The continuation must be a SuspendingContinuation underneath, or this second
                // cast throws ClassCastException.
                SuspendingContinuation suspendingContinuation = (SuspendingContinuation) continuationBase;
                suspendingContinuation.started = false;
                ContinuationHelpers.resume(suspendingContinuation);
                return Boolean.FALSE;
            case 2:
                // Calls ModuleUtils.setup with 0 as its second argument; case 18 does exactly the
                // same.
                ModuleUtils.setup((ModuleContext) obj, 0);
                return Unit.INSTANCE;
            case 3:
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                // Acts as a type filter over context elements: a ScopeDefinition comes back as
                // itself, and any other element gives null.
                return element instanceof ScopeDefinition ? (ScopeDefinition) element : null;
            case 4:
                // Registers four factory definitions in the root scope, built by FactoryLambdas 17
                // to 20. Because they use Kind.Factory with a FactoryInstanceFactory, each lookup
                // runs the lambda again and gets a new instance.
                Module moduleBuilder = (Module) obj;
                moduleBuilder.getClass();
                FactoryLambdas factoryLambdas = new FactoryLambdas(17);
                ScopeRegistry.Companion.getClass();
                // Every module branch here places its definitions in the root scope, not in a
                // named scope.
                Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind kind = Kind.Factory;
                // The null third argument is the definition qualifier, so this definition is found
                // by its type alone. The empty list means it has no secondary bound types.
                BeanDefinition definition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ScopeDefinition.class), null, factoryLambdas, kind, EmptyList.INSTANCE);
                // indexPrimaryType records the factory in the module under its primary type and
                // qualifier.
                moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(definition));
                FactoryLambdas factoryLambdas2 = new FactoryLambdas(18);
                BeanDefinition definition2 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(Dispatcher.class), null, factoryLambdas2, kind, EmptyList.INSTANCE);
                moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(definition2));
                FactoryLambdas factoryLambdas3 = new FactoryLambdas(19);
                BeanDefinition definition3 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(CommandHelper.class), null, factoryLambdas3, kind, EmptyList.INSTANCE);
                moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(definition3));
                FactoryLambdas factoryLambdas4 = new FactoryLambdas(20);
                BeanDefinition definition4 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ResourceHolder.class), null, factoryLambdas4, kind, EmptyList.INSTANCE);
                moduleBuilder.indexPrimaryType(new FactoryInstanceFactory(definition4));
                return Unit.INSTANCE;
            case 5:
                TimeoutConfig timeoutConfig = (TimeoutConfig) obj;
                timeoutConfig.getClass();
                // Both the connect and the read timeout are set to 5000, replacing any earlier
                // values.
                timeoutConfig.connectTimeout = 5000;
                timeoutConfig.readTimeout = 5000;
                return Unit.INSTANCE;
            case 6:
                // The two database types are singletons, created once by FactoryLambdas 14 and 15
                // and then shared. SharedPreferences is a factory, so FactoryLambdas 16 runs on
                // every lookup.
                Module moduleBuilder2 = (Module) obj;
                moduleBuilder2.getClass();
                FactoryLambdas factoryLambdas5 = new FactoryLambdas(14);
                ScopeRegistry.Companion.getClass();
                Qualifier qualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind kind2 = Kind.Singleton;
                BeanDefinition definition5 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(ParamDatabase.class), null, factoryLambdas5, kind2, EmptyList.INSTANCE);
                moduleBuilder2.indexPrimaryType(new SingleInstanceFactory(definition5));
                FactoryLambdas factoryLambdas6 = new FactoryLambdas(15);
                BeanDefinition definition6 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(ParamChangeHistoryDatabase.class), null, factoryLambdas6, kind2, EmptyList.INSTANCE);
                moduleBuilder2.indexPrimaryType(new SingleInstanceFactory(definition6));
                FactoryLambdas factoryLambdas7 = new FactoryLambdas(16);
                BeanDefinition definition7 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, factoryLambdas7, Kind.Factory, EmptyList.INSTANCE);
                moduleBuilder2.indexPrimaryType(new FactoryInstanceFactory(definition7));
                return Unit.INSTANCE;
            case 7:
                // The first three definitions are factories that are also bound to a second type.
                // A lookup for LegacyConfig, BusyboxChecker or RunnerMarker therefore resolves to
                // what IdLambda 1, 2 or 3 builds.
                Module moduleBuilder3 = (Module) obj;
                moduleBuilder3.getClass();
                IdLambda idLambda = new IdLambda(1);
                ScopeRegistry.Companion.getClass();
                Qualifier qualifier3 = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind kind3 = Kind.Factory;
                BeanDefinition definition8 = new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(PreferencesWrapper.class), null, idLambda, kind3, EmptyList.INSTANCE);
                FactoryInstanceFactory factoryDefinition = new FactoryInstanceFactory(definition8);
                moduleBuilder3.indexPrimaryType(factoryDefinition);
                // bind receives the factory that was just indexed, so the extra type resolves to
                // that same definition and no second factory is created.
                DefinitionBindingKt.bind(new KoinDefinition(moduleBuilder3, factoryDefinition), Reflection.getOrCreateKotlinClass(LegacyConfig.class));
                IdLambda idLambda2 = new IdLambda(2);
                BeanDefinition definition9 = new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(ShellExecutor.class), null, idLambda2, kind3, EmptyList.INSTANCE);
                FactoryInstanceFactory factoryDefinition2 = new FactoryInstanceFactory(definition9);
                moduleBuilder3.indexPrimaryType(factoryDefinition2);
                DefinitionBindingKt.bind(new KoinDefinition(moduleBuilder3, factoryDefinition2), Reflection.getOrCreateKotlinClass(BusyboxChecker.class));
                IdLambda idLambda3 = new IdLambda(3);
                BeanDefinition definition10 = new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(CommandRunner.class), null, idLambda3, kind3, EmptyList.INSTANCE);
                FactoryInstanceFactory factoryDefinition3 = new FactoryInstanceFactory(definition10);
                moduleBuilder3.indexPrimaryType(factoryDefinition3);
                DefinitionBindingKt.bind(new KoinDefinition(moduleBuilder3, factoryDefinition3), Reflection.getOrCreateKotlinClass(RunnerMarker.class));
                FactoryLambdas factoryLambdas8 = new FactoryLambdas(24);
                // AppSettings and ThemeStore are singletons. SettingsStore and ShellOptions below
                // reuse kind3 and so stay factories.
                Kind kind4 = Kind.Singleton;
                BeanDefinition definition11 = new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(AppSettings.class), null, factoryLambdas8, kind4, EmptyList.INSTANCE);
                moduleBuilder3.indexPrimaryType(new SingleInstanceFactory(definition11));
                FactoryLambdas factoryLambdas9 = new FactoryLambdas(25);
                BeanDefinition definition12 = new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(ThemeStore.class), null, factoryLambdas9, kind4, EmptyList.INSTANCE);
                moduleBuilder3.indexPrimaryType(new SingleInstanceFactory(definition12));
                FactoryLambdas factoryLambdas10 = new FactoryLambdas(26);
                BeanDefinition definition13 = new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(SettingsStore.class), null, factoryLambdas10, kind3, EmptyList.INSTANCE);
                moduleBuilder3.indexPrimaryType(new FactoryInstanceFactory(definition13));
                FactoryLambdas factoryLambdas11 = new FactoryLambdas(13);
                BeanDefinition definition14 = new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(ShellOptions.class), null, factoryLambdas11, kind3, EmptyList.INSTANCE);
                moduleBuilder3.indexPrimaryType(new FactoryInstanceFactory(definition14));
                return Unit.INSTANCE;
            // Both definitions register KernelParamRepository in the same scope. The TypeQualifier
            // values keep them apart, so a lookup must name DbHolder or ParamChangeRepository to
            // get one.
            case 8:
                Module moduleBuilder4 = (Module) obj;
                moduleBuilder4.getClass();
                TypeQualifier classQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(DbHolder.class));
                FactoryLambdas factoryLambdas12 = new FactoryLambdas(22);
                ScopeRegistry.Companion.getClass();
                Qualifier qualifier4 = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind kind5 = Kind.Factory;
                BeanDefinition definition15 = new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(KernelParamRepository.class), classQualifier, factoryLambdas12, kind5, EmptyList.INSTANCE);
                moduleBuilder4.indexPrimaryType(new FactoryInstanceFactory(definition15));
                TypeQualifier classQualifier2 = new TypeQualifier(Reflection.getOrCreateKotlinClass(ParamChangeRepository.class));
                FactoryLambdas factoryLambdas13 = new FactoryLambdas(23);
                BeanDefinition definition16 = new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(KernelParamRepository.class), classQualifier2, factoryLambdas13, kind5, EmptyList.INSTANCE);
                moduleBuilder4.indexPrimaryType(new FactoryInstanceFactory(definition16));
                return Unit.INSTANCE;
            case 9:
                ModuleUtils.finish((ModuleContext) obj);
                return Unit.INSTANCE;
            case 10:
                // Switches the config off and appends one ListItem built with 2 and null. Each
                // call appends another item, so calling it twice leaves two items.
                CallValidatorConfig listState = (CallValidatorConfig) obj;
                listState.getClass();
                listState.enabled = false;
                ListItem listItem = new ListItem(2, null);
                listState.items.add(listItem);
                return Unit.INSTANCE;
            // Same as case 9.
            case 11:
                ModuleUtils.finish((ModuleContext) obj);
                return Unit.INSTANCE;
            case 12:
                Module moduleBuilder5 = (Module) obj;
                moduleBuilder5.getClass();
                // Registers sixteen factory definitions in the root scope: fifteen built by
                // IdLambda 4 to 18 and the last by FactoryLambdas 27. None has a qualifier or a
                // binding, so each type gives one fresh instance per lookup.
                IdLambda idLambda4 = new IdLambda(10);
                ScopeRegistry.Companion.getClass();
                Qualifier qualifier5 = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind kind6 = Kind.Factory;
                BeanDefinition definition17 = new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(ConfigLoader.class), null, idLambda4, kind6, EmptyList.INSTANCE);
                moduleBuilder5.indexPrimaryType(new FactoryInstanceFactory(definition17));
                IdLambda idLambda5 = new IdLambda(11);
                BeanDefinition definition18 = new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(SysctlCommitter.class), null, idLambda5, kind6, EmptyList.INSTANCE);
                moduleBuilder5.indexPrimaryType(new FactoryInstanceFactory(definition18));
                IdLambda idLambda6 = new IdLambda(12);
                BeanDefinition definition19 = new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(ProfileRepo.class), null, idLambda6, kind6, EmptyList.INSTANCE);
                moduleBuilder5.indexPrimaryType(new FactoryInstanceFactory(definition19));
                IdLambda idLambda7 = new IdLambda(13);
                BeanDefinition definition20 = new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(ParamMapper.class), null, idLambda7, kind6, EmptyList.INSTANCE);
                moduleBuilder5.indexPrimaryType(new FactoryInstanceFactory(definition20));
                IdLambda idLambda8 = new IdLambda(14);
                BeanDefinition definition21 = new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(ParamUpdater.class), null, idLambda8, kind6, EmptyList.INSTANCE);
                moduleBuilder5.indexPrimaryType(new FactoryInstanceFactory(definition21));
                IdLambda idLambda9 = new IdLambda(15);
                BeanDefinition definition22 = new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(ParamRemover.class), null, idLambda9, kind6, EmptyList.INSTANCE);
                moduleBuilder5.indexPrimaryType(new FactoryInstanceFactory(definition22));
                IdLambda idLambda10 = new IdLambda(16);
                BeanDefinition definition23 = new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(SettingsLoader.class), null, idLambda10, kind6, EmptyList.INSTANCE);
                moduleBuilder5.indexPrimaryType(new FactoryInstanceFactory(definition23));
                IdLambda idLambda11 = new IdLambda(17);
                BeanDefinition definition24 = new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(ParamIndex.class), null, idLambda11, kind6, EmptyList.INSTANCE);
                moduleBuilder5.indexPrimaryType(new FactoryInstanceFactory(definition24));
                IdLambda idLambda12 = new IdLambda(18);
                BeanDefinition definition25 = new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(SearchHelper.class), null, idLambda12, kind6, EmptyList.INSTANCE);
                moduleBuilder5.indexPrimaryType(new FactoryInstanceFactory(definition25));
                IdLambda idLambda13 = new IdLambda(4);
                BeanDefinition definition26 = new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(DurationLogger.class), null, idLambda13, kind6, EmptyList.INSTANCE);
                moduleBuilder5.indexPrimaryType(new FactoryInstanceFactory(definition26));
                IdLambda idLambda14 = new IdLambda(5);
                BeanDefinition definition27 = new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(ChannelFlags.class), null, idLambda14, kind6, EmptyList.INSTANCE);
                moduleBuilder5.indexPrimaryType(new FactoryInstanceFactory(definition27));
                IdLambda idLambda15 = new IdLambda(6);
                BeanDefinition definition28 = new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(ParamLoader.class), null, idLambda15, kind6, EmptyList.INSTANCE);
                moduleBuilder5.indexPrimaryType(new FactoryInstanceFactory(definition28));
                IdLambda idLambda16 = new IdLambda(7);
                BeanDefinition definition29 = new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(ParamRepository.class), null, idLambda16, kind6, EmptyList.INSTANCE);
                moduleBuilder5.indexPrimaryType(new FactoryInstanceFactory(definition29));
                IdLambda idLambda17 = new IdLambda(8);
                BeanDefinition definition30 = new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(ParamDaoImpl.class), null, idLambda17, kind6, EmptyList.INSTANCE);
                moduleBuilder5.indexPrimaryType(new FactoryInstanceFactory(definition30));
                IdLambda idLambda18 = new IdLambda(9);
                BeanDefinition definition31 = new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(HistoryDaoImpl.class), null, idLambda18, kind6, EmptyList.INSTANCE);
                moduleBuilder5.indexPrimaryType(new FactoryInstanceFactory(definition31));
                FactoryLambdas factoryLambdas14 = new FactoryLambdas(27);
                BeanDefinition definition32 = new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(FavoritesRepo.class), null, factoryLambdas14, kind6, EmptyList.INSTANCE);
                moduleBuilder5.indexPrimaryType(new FactoryInstanceFactory(definition32));
                return Unit.INSTANCE;
            case 13:
                ActionScope actionScope = (ActionScope) obj;
                actionScope.getClass();
                ActionHandler actionHandler = new ActionHandler(3, null);
                MutableStore mutableStoreController = actionScope.store.controller;
                // This dispatch goes to the controller of the scope's store, not to the scope
                // itself as in cases 21 and 25 to 27.
                mutableStoreController.dispatch(ActionKeys.CONTROLLER_PHASE, actionHandler);
                return Unit.INSTANCE;
            case 14:
                ArgumentHolder argumentHolder = (ArgumentHolder) obj;
                // Accepts any argument. The cast is the only check, so a value of another type
                // throws ClassCastException, while null passes the cast and still gives true.
                return Boolean.TRUE;
            case 15:
                UiState uiState = (UiState) obj;
                uiState.getClass();
                // When the state's value is true, the enter slide takes its offset from
                // MultiFunction1(9) and the exit slide uses kind 16, which negates its integer.
                // When the value is false, enter uses kind 17 and exit uses MultiFunction1(9).
                // Each slide is paired with a fade built with the same arguments.
                ContentTransform newFloatingState = ((Boolean) uiState.getValue()).booleanValue() ? UiHelpers.newFloatingState(Transitions.slideInFrom(new MultiFunction1(9), i).plus(Transitions.fadeIn(null, 3)), Transitions.slideOutTo(new KoinModules(16), i).plus(Transitions.fadeOut(null, 3))) : UiHelpers.newFloatingState(Transitions.slideInFrom(new KoinModules(17), i).plus(Transitions.fadeIn(null, 3)), Transitions.slideOutTo(new MultiFunction1(9), i).plus(Transitions.fadeOut(null, 3)));
                newFloatingState.d = new SizeTransform(true);
                return newFloatingState;
            case 16:
                // Negates the given integer, for example 120 gives -120. Cases 16 and 17 are
                // identical and serve as offset callbacks for case 15. Integer.MIN_VALUE comes
                // back unchanged, because its negation overflows.
                return Integer.valueOf(-((Integer) obj).intValue());
            case 17:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 18:
                ModuleUtils.setup((ModuleContext) obj, 0);
                return Unit.INSTANCE;
            case 19:
                ((PrefItem) obj).getClass();
                return Boolean.TRUE;
            case 20:
                // Each listener is called in list order with this same argument while the lock is
                // held. Code that changes the list under the same lock waits until the loop ends,
                // which keeps the size read once below valid.
                synchronized (ListenerRegistry.lock) {
                    List<Callback> list = ListenerRegistry.listeners;
                    int size = list.size();
                    int i2 = 0;
                    while (i2 < size) {
                        list.get(i2).invoke(obj);
                        i2++;
                    }
                }
                return Unit.INSTANCE;
            case 21:
                ActionScope actionScope2 = (ActionScope) obj;
                actionScope2.getClass();
                // Reads the enabled flag and both lists from the payload, then sends four actions
                // in this order. The flag goes under ProfileRepo.ACTION_LOAD and the items under
                // ChannelFlags.ACTION_SET. The other list is sent twice, under
                // ChannelFlags.ACTION_FILTER with 0 and under ScopeLogger.ACTION_LOG with 1.
                CallValidatorConfig listState2 = (CallValidatorConfig) actionScope2.payload;
                List copyList = CollectionUtils.copyList(listState2.items);
                List copyList2 = CollectionUtils.copyList(listState2.others);
                boolean z = listState2.enabled;
                actionScope2.dispatch(ProfileRepo.ACTION_LOAD, new ConfigUpdate(z, null));
                actionScope2.dispatch(ChannelFlags.ACTION_SET, new UpdateAction(copyList, null, 0));
                actionScope2.dispatch(ChannelFlags.ACTION_FILTER, new ExceptionHandlerHook(copyList2, null, 0));
                actionScope2.dispatch(ScopeLogger.ACTION_LOG, new ExceptionHandlerHook(copyList2, null, 1));
                return Unit.INSTANCE;
            case 22:
                HttpClient viewState = (HttpClient) obj;
                viewState.getClass();
                Preset fallback = Defaults.DEFAULT;
                MutableStore mutableStore = viewState.primaryStore;
                // The primary store gets one Event built with 3, null and 1. The secondary store
                // then gets a ViewStateHandler for this view state, followed by an Event built
                // with 3, null and 2, both under SECONDARY_PHASE and in that order.
                mutableStore.dispatch(ActionKeys.PRIMARY_PHASE, new Event(3, null, i));
                Event event = new Event(3, null, 2);
                MutableStore mutableStore2 = viewState.secondaryStore;
                mutableStore2.dispatch(ActionKeys.SECONDARY_PHASE, new ViewStateHandler(viewState, null));
                mutableStore2.dispatch(ActionKeys.SECONDARY_PHASE, event);
                return Unit.INSTANCE;
            // Cases 23 and 24 do nothing beyond the null check.
            case 23:
                ((TimeoutConfig) obj).getClass();
                return Unit.INSTANCE;
            case 24:
                obj.getClass();
                return Unit.INSTANCE;
            case 25:
                // Builds a header string from the charset state. Charsets without a weight come
                // first, sorted by ComparatorHolder(11). Weighted ones follow as name;q=weight,
                // sorted by ComparatorHolder(12), and all entries are joined by commas. The string
                // is then dispatched with a chosen charset, and the default charset is sent as a
                // separate action.
                ActionScope actionScope3 = (ActionScope) obj;
                actionScope3.getClass();
                CharsetState charsetState = (CharsetState) actionScope3.payload;
                LinkedHashMap linkedHashMap = charsetState.weights;
                Iterable iterable = EmptyList.INSTANCE;
                linkedHashMap.getClass();
                int size2 = linkedHashMap.size();
                // The map's size picks the route. An empty map keeps the empty list, one entry
                // becomes a one-element list, and more entries become a list of pairs in the map's
                // insertion order, which is then sorted.
                if (size2 != 0) {
                    if (size2 != 1) {
                        ArrayList arrayList = new ArrayList(linkedHashMap.size());
                        Iterator it = linkedHashMap.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            arrayList.add(new CharsetQuality(entry.getKey(), entry.getValue()));
                        }
                        iterable = arrayList;
                    } else {
                        Map.Entry entry2 = (Map.Entry) linkedHashMap.entrySet().iterator().next();
                        iterable = UiHelpers.singletonListOf(new CharsetQuality(entry2.getKey(), entry2.getValue()));
                    }
                }
                List sortedWith = CollectionUtils.sortedWith(iterable, new ComparatorHolder(12));
                Charset charset = charsetState.defaultCharset;
                Iterable iterable2 = charsetState.charsets;
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : iterable2) {
                    // A charset that also has a weight is left out here, so it appears only once,
                    // in the weighted part.
                    if (!charsetState.weights.containsKey((Charset) obj2)) {
                        arrayList2.add(obj2);
                    }
                }
                List sortedWith2 = CollectionUtils.sortedWith(arrayList2, new ComparatorHolder(11));
                StringBuilder sb = new StringBuilder();
                Iterator it2 = sortedWith2.iterator();
                while (it2.hasNext()) {
                    Charset charset2 = (Charset) it2.next();
                    // A comma goes before every name except the first. This holds across both
                    // loops, because the second loop checks the same builder.
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    charset2.getClass();
                    String name = charset2.name();
                    name.getClass();
                    sb.append(name);
                }
                Iterator it3 = sortedWith.iterator();
                while (it3.hasNext()) {
                    CharsetQuality charsetQuality = (CharsetQuality) it3.next();
                    Charset charset3 = (Charset) charsetQuality.charset;
                    float floatValue = ((Number) charsetQuality.quality).floatValue();
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    // Weights must lie in 0..1. Any other value goes to DriverLog.fail, and the
                    // callback returns null without dispatching anything.
                    if (0.0d <= floatValue && floatValue <= 1.0d) {
                        // The weight is scaled by 100, turned into an int by roundToInt and
                        // divided by 100.0, so it keeps at most two decimals: 46 prints as q=0.46
                        // and 100 as q=1.0.
                        int roundToInt = MaterialHelpers.roundToInt(floatValue * 100.0f);
                        double d2 = roundToInt / 100.0d;
                        charset3.getClass();
                        String name2 = charset3.name();
                        name2.getClass();
                        sb.append(name2 + ";q=" + d2);
                    } else {
                        DriverLog.fail("Check failed.");
                        return null;
                    }
                }
                // When there are no unweighted and no weighted charsets, the string falls back to
                // the default charset's name alone.
                if (sb.length() == 0) {
                    charset.getClass();
                    String name3 = charset.name();
                    name3.getClass();
                    sb.append(name3);
                }
                String sb2 = sb.toString();
                // The dispatched charset is the first unweighted one after sorting. If there is
                // none, it is the first weighted one, and if there are no weights either, it is
                // UTF-8.
                Charset charset4 = (Charset) CollectionUtils.firstOrNull(sortedWith2);
                if (charset4 == null) {
                    CharsetQuality charsetQuality2 = (CharsetQuality) CollectionUtils.firstOrNull(sortedWith);
                    if (charsetQuality2 != null) {
                        charset4 = (Charset) charsetQuality2.charset;
                    } else {
                        charset4 = null;
                    }
                    if (charset4 == null) {
                        charset4 = Charsets.UTF_8;
                    }
                }
                actionScope3.dispatch(SettingsKeys.QUERY, new HeaderUpdate(sb2, charset4, null));
                // The default charset is sent unchanged, in its own action after the header
                // update.
                actionScope3.dispatch(ChannelFlags.ACTION_CHARSET, new CharsetChange(charset, null));
                return Unit.INSTANCE;
            case 26:
                ActionScope actionScope4 = (ActionScope) obj;
                actionScope4.getClass();
                ((ArgsHolder) actionScope4.payload).getClass();
                // The payload is only cast to ArgsHolder and null-checked. As in case 27, the
                // dispatched action is built around the scope itself, not around its payload.
                actionScope4.dispatch(ChannelFlags.ACTION_SET, new ActionHandler(actionScope4, null, 6));
                return Unit.INSTANCE;
            case 27:
                ActionScope actionScope5 = (ActionScope) obj;
                actionScope5.getClass();
                actionScope5.dispatch(ScopeLogger.ACTION_CLEAR, new UpdateAction(actionScope5, null, 1));
                return Unit.INSTANCE;
            case 28:
                UiState uiState2 = (UiState) obj;
                uiState2.getClass();
                // The larger effect is used only for a change from LoadState.Loading to
                // LoadState.Success: fade plus a scale from 0.8 on enter, and to 0.9 on exit. Any
                // other pair of states gets a plain fade both ways.
                int fromLoading = uiState2.getInitialValue() == LoadState.Loading ? 1 : 0;
                int toSuccess = uiState2.getValue() != LoadState.Success ? 0 : i;
                return fromLoading != 0 && toSuccess != 0
                        ? UiHelpers.newFloatingState(Transitions.fadeIn(null, 3).plus(Transitions.scaleIn(null, 0.8F, 5)), Transitions.fadeOut(null, 3).plus(Transitions.scaleOut(null, 0.9F, 5)))
                        : UiHelpers.newFloatingState(Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3));
            default:
                // Any kind without its own case lands here. It declares seven elements in order:
                // id as int; name, path and value as strings; isFavorite and isTaskerParam as
                // booleans; and taskerList as int.
                DescriptorBuilder descriptorBuilder = (DescriptorBuilder) obj;
                descriptorBuilder.getClass();
                FieldDescriptor intDescriptor = IntField.DESCRIPTOR;
                descriptorBuilder.addElement("id", intDescriptor);
                FieldDescriptor stringDescriptor = StringField.DESCRIPTOR;
                descriptorBuilder.addElement("name", stringDescriptor);
                descriptorBuilder.addElement("path", stringDescriptor);
                descriptorBuilder.addElement("value", stringDescriptor);
                FieldDescriptor booleanDescriptor = BooleanField.DESCRIPTOR;
                descriptorBuilder.addElement("isFavorite", booleanDescriptor);
                descriptorBuilder.addElement("isTaskerParam", booleanDescriptor);
                descriptorBuilder.addElement("taskerList", intDescriptor);
                return Unit.INSTANCE;
        }
    }
}
