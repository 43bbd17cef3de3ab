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

import org.koin.core.registry.ScopeRegistry;

/**
 * One Callback whose behavior is chosen by kind. invoke casts its argument to the type that kind
 * expects, so a mismatched argument throws ClassCastException. The bare getClass() calls only
 * force a NullPointerException on a null argument.
 */
public final class KoinModules implements Callback {
    public final int kind;

    /**
     * The ListStateConfig argument is ignored; this constructor always selects kind 10.
     */
    public KoinModules(ListStateConfig listStateConfig) {
        this.kind = 10;
    }

    public KoinModules(int i) {
        this.kind = i;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        // i stays 1 for the whole call and is passed wherever a case needs the constant 1.
        int i = 1;
        switch (this.kind) {
            // Boxed length of the held string, e.g. "abc" gives 3.
            case 0:
                StringHolder stringHolder = (StringHolder) obj;
                stringHolder.getClass();
                return Integer.valueOf(stringHolder.value.length());
            // The completed flag is cleared before resuming, and this kind always answers false.
            case 1:
                ContinuationBase continuationBase = (ContinuationBase) obj;
                continuationBase.getClass();
                SuspendingContinuation suspendingContinuation = (SuspendingContinuation) continuationBase;
                suspendingContinuation.completed = false;
                ContinuationHelpers.resume(suspendingContinuation);
                return Boolean.FALSE;
            case 2:
                ModuleUtils.setup((ModuleContext) obj, 0);
                return Unit.INSTANCE;
            case 3:
                Element element = (Element) obj;
                return element instanceof ScopeDefinition ? (ScopeDefinition) element : null;
            // All four definitions are factories in the root scope, so every lookup builds a new
            // instance.
            case 4:
                ModuleBuilder moduleBuilder = (ModuleBuilder) obj;
                moduleBuilder.getClass();
                FactoryLambdas factoryLambdas = new FactoryLambdas(17);
                ScopeRegistry.Companion.getClass();
                Qualifier qualifier = ScopeRegistry.rootScopeQualifier;
                Kind kind = Kind.Factory;
                BeanEntry definition = new BeanEntry(qualifier, Reflection.getOrCreateKotlinClass(ScopeDefinition.class), null, factoryLambdas, kind);
                moduleBuilder.declare(new FactoryDefinition(definition));
                FactoryLambdas factoryLambdas2 = new FactoryLambdas(18);
                BeanEntry definition2 = new BeanEntry(qualifier, Reflection.getOrCreateKotlinClass(Dispatcher.class), null, factoryLambdas2, kind);
                moduleBuilder.declare(new FactoryDefinition(definition2));
                FactoryLambdas factoryLambdas3 = new FactoryLambdas(19);
                BeanEntry definition3 = new BeanEntry(qualifier, Reflection.getOrCreateKotlinClass(CommandHelper.class), null, factoryLambdas3, kind);
                moduleBuilder.declare(new FactoryDefinition(definition3));
                FactoryLambdas factoryLambdas4 = new FactoryLambdas(20);
                BeanEntry definition4 = new BeanEntry(qualifier, Reflection.getOrCreateKotlinClass(ResourceHolder.class), null, factoryLambdas4, kind);
                moduleBuilder.declare(new FactoryDefinition(definition4));
                return Unit.INSTANCE;
            // Connect and read timeouts share the same value, 5000.
            case 5:
                TimeoutConfig timeoutConfig = (TimeoutConfig) obj;
                timeoutConfig.getClass();
                timeoutConfig.connectTimeout = 5000;
                timeoutConfig.readTimeout = 5000;
                return Unit.INSTANCE;
            // Both databases are singletons, so one instance is shared for the container's
            // lifetime. SharedPreferences is a factory, and its lambda runs on every lookup.
            case 6:
                ModuleBuilder moduleBuilder2 = (ModuleBuilder) obj;
                moduleBuilder2.getClass();
                FactoryLambdas factoryLambdas5 = new FactoryLambdas(14);
                ScopeRegistry.Companion.getClass();
                Qualifier qualifier2 = ScopeRegistry.rootScopeQualifier;
                Kind kind2 = Kind.Singleton;
                BeanEntry definition5 = new BeanEntry(qualifier2, Reflection.getOrCreateKotlinClass(ParamDatabase.class), null, factoryLambdas5, kind2);
                moduleBuilder2.declare(new SingletonDefinition(definition5));
                FactoryLambdas factoryLambdas6 = new FactoryLambdas(15);
                BeanEntry definition6 = new BeanEntry(qualifier2, Reflection.getOrCreateKotlinClass(ParamChangeHistoryDatabase.class), null, factoryLambdas6, kind2);
                moduleBuilder2.declare(new SingletonDefinition(definition6));
                FactoryLambdas factoryLambdas7 = new FactoryLambdas(16);
                BeanEntry definition7 = new BeanEntry(qualifier2, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, factoryLambdas7, Kind.Factory);
                moduleBuilder2.declare(new FactoryDefinition(definition7));
                return Unit.INSTANCE;
            // Each bind makes the definition just declared resolvable by a second type as well,
            // e.g. PreferencesWrapper is also found as PreferencesSource. A bind must come after
            // the declare of the definition it wraps.
            case 7:
                ModuleBuilder moduleBuilder3 = (ModuleBuilder) obj;
                moduleBuilder3.getClass();
                IdLambda idLambda = new IdLambda(1);
                ScopeRegistry.Companion.getClass();
                Qualifier qualifier3 = ScopeRegistry.rootScopeQualifier;
                Kind kind3 = Kind.Factory;
                BeanEntry definition8 = new BeanEntry(qualifier3, Reflection.getOrCreateKotlinClass(PreferencesWrapper.class), null, idLambda, kind3);
                FactoryDefinition factoryDefinition = new FactoryDefinition(definition8);
                moduleBuilder3.declare(factoryDefinition);
                Registrations.bind(new BindingWrapper(moduleBuilder3, factoryDefinition), Reflection.getOrCreateKotlinClass(PreferencesSource.class));
                IdLambda idLambda2 = new IdLambda(2);
                BeanEntry definition9 = new BeanEntry(qualifier3, Reflection.getOrCreateKotlinClass(ShellExecutor.class), null, idLambda2, kind3);
                FactoryDefinition factoryDefinition2 = new FactoryDefinition(definition9);
                moduleBuilder3.declare(factoryDefinition2);
                Registrations.bind(new BindingWrapper(moduleBuilder3, factoryDefinition2), Reflection.getOrCreateKotlinClass(BusyboxChecker.class));
                IdLambda idLambda3 = new IdLambda(3);
                BeanEntry definition10 = new BeanEntry(qualifier3, Reflection.getOrCreateKotlinClass(CommandRunner.class), null, idLambda3, kind3);
                FactoryDefinition factoryDefinition3 = new FactoryDefinition(definition10);
                moduleBuilder3.declare(factoryDefinition3);
                Registrations.bind(new BindingWrapper(moduleBuilder3, factoryDefinition3), Reflection.getOrCreateKotlinClass(RunnerMarker.class));
                FactoryLambdas factoryLambdas8 = new FactoryLambdas(24);
                // AppSettings and ThemeStore are the only singletons in this module; every other
                // entry is a factory.
                Kind kind4 = Kind.Singleton;
                BeanEntry definition11 = new BeanEntry(qualifier3, Reflection.getOrCreateKotlinClass(AppSettings.class), null, factoryLambdas8, kind4);
                moduleBuilder3.declare(new SingletonDefinition(definition11));
                FactoryLambdas factoryLambdas9 = new FactoryLambdas(25);
                BeanEntry definition12 = new BeanEntry(qualifier3, Reflection.getOrCreateKotlinClass(ThemeStore.class), null, factoryLambdas9, kind4);
                moduleBuilder3.declare(new SingletonDefinition(definition12));
                FactoryLambdas factoryLambdas10 = new FactoryLambdas(26);
                BeanEntry definition13 = new BeanEntry(qualifier3, Reflection.getOrCreateKotlinClass(SettingsStore.class), null, factoryLambdas10, kind3);
                moduleBuilder3.declare(new FactoryDefinition(definition13));
                FactoryLambdas factoryLambdas11 = new FactoryLambdas(13);
                BeanEntry definition14 = new BeanEntry(qualifier3, Reflection.getOrCreateKotlinClass(ShellOptions.class), null, factoryLambdas11, kind3);
                moduleBuilder3.declare(new FactoryDefinition(definition14));
                return Unit.INSTANCE;
            // Both definitions register ParamRepositoryImpl in the same scope. The ClassQualifier
            // values keep them apart, so a lookup must name DbHolder or HistoryRepository to get
            // one.
            case 8:
                ModuleBuilder moduleBuilder4 = (ModuleBuilder) obj;
                moduleBuilder4.getClass();
                ClassQualifier classQualifier = new ClassQualifier(Reflection.getOrCreateKotlinClass(DbHolder.class));
                FactoryLambdas factoryLambdas12 = new FactoryLambdas(22);
                ScopeRegistry.Companion.getClass();
                Qualifier qualifier4 = ScopeRegistry.rootScopeQualifier;
                Kind kind5 = Kind.Factory;
                BeanEntry definition15 = new BeanEntry(qualifier4, Reflection.getOrCreateKotlinClass(ParamRepositoryImpl.class), classQualifier, factoryLambdas12, kind5);
                moduleBuilder4.declare(new FactoryDefinition(definition15));
                ClassQualifier classQualifier2 = new ClassQualifier(Reflection.getOrCreateKotlinClass(HistoryRepository.class));
                FactoryLambdas factoryLambdas13 = new FactoryLambdas(23);
                BeanEntry definition16 = new BeanEntry(qualifier4, Reflection.getOrCreateKotlinClass(ParamRepositoryImpl.class), classQualifier2, factoryLambdas13, kind5);
                moduleBuilder4.declare(new FactoryDefinition(definition16));
                return Unit.INSTANCE;
            // Same as kind 11.
            case 9:
                ModuleUtils.finish((ModuleContext) obj);
                return Unit.INSTANCE;
            // Disables the list and then appends one new item; existing items are kept.
            case 10:
                ListState listState = (ListState) obj;
                listState.getClass();
                listState.enabled = false;
                ListItem listItem = new ListItem(2, null);
                listState.items.add(listItem);
                return Unit.INSTANCE;
            case 11:
                ModuleUtils.finish((ModuleContext) obj);
                return Unit.INSTANCE;
            // Every entry here is an unqualified root-scope factory, so each lookup of any of
            // these types builds a fresh object.
            case 12:
                ModuleBuilder moduleBuilder5 = (ModuleBuilder) obj;
                moduleBuilder5.getClass();
                IdLambda idLambda4 = new IdLambda(10);
                ScopeRegistry.Companion.getClass();
                Qualifier qualifier5 = ScopeRegistry.rootScopeQualifier;
                Kind kind6 = Kind.Factory;
                BeanEntry definition17 = new BeanEntry(qualifier5, Reflection.getOrCreateKotlinClass(ConfigLoader.class), null, idLambda4, kind6);
                moduleBuilder5.declare(new FactoryDefinition(definition17));
                IdLambda idLambda5 = new IdLambda(11);
                BeanEntry definition18 = new BeanEntry(qualifier5, Reflection.getOrCreateKotlinClass(SysctlCommitter.class), null, idLambda5, kind6);
                moduleBuilder5.declare(new FactoryDefinition(definition18));
                IdLambda idLambda6 = new IdLambda(12);
                BeanEntry definition19 = new BeanEntry(qualifier5, Reflection.getOrCreateKotlinClass(ProfileRepo.class), null, idLambda6, kind6);
                moduleBuilder5.declare(new FactoryDefinition(definition19));
                IdLambda idLambda7 = new IdLambda(13);
                BeanEntry definition20 = new BeanEntry(qualifier5, Reflection.getOrCreateKotlinClass(ParamMapper.class), null, idLambda7, kind6);
                moduleBuilder5.declare(new FactoryDefinition(definition20));
                IdLambda idLambda8 = new IdLambda(14);
                BeanEntry definition21 = new BeanEntry(qualifier5, Reflection.getOrCreateKotlinClass(ParamUpdater.class), null, idLambda8, kind6);
                moduleBuilder5.declare(new FactoryDefinition(definition21));
                IdLambda idLambda9 = new IdLambda(15);
                BeanEntry definition22 = new BeanEntry(qualifier5, Reflection.getOrCreateKotlinClass(ParamRemover.class), null, idLambda9, kind6);
                moduleBuilder5.declare(new FactoryDefinition(definition22));
                IdLambda idLambda10 = new IdLambda(16);
                BeanEntry definition23 = new BeanEntry(qualifier5, Reflection.getOrCreateKotlinClass(SettingsHolder.class), null, idLambda10, kind6);
                moduleBuilder5.declare(new FactoryDefinition(definition23));
                IdLambda idLambda11 = new IdLambda(17);
                BeanEntry definition24 = new BeanEntry(qualifier5, Reflection.getOrCreateKotlinClass(ParamIndex.class), null, idLambda11, kind6);
                moduleBuilder5.declare(new FactoryDefinition(definition24));
                IdLambda idLambda12 = new IdLambda(18);
                BeanEntry definition25 = new BeanEntry(qualifier5, Reflection.getOrCreateKotlinClass(SearchHelper.class), null, idLambda12, kind6);
                moduleBuilder5.declare(new FactoryDefinition(definition25));
                IdLambda idLambda13 = new IdLambda(4);
                BeanEntry definition26 = new BeanEntry(qualifier5, Reflection.getOrCreateKotlinClass(DurationLogger.class), null, idLambda13, kind6);
                moduleBuilder5.declare(new FactoryDefinition(definition26));
                IdLambda idLambda14 = new IdLambda(5);
                BeanEntry definition27 = new BeanEntry(qualifier5, Reflection.getOrCreateKotlinClass(ChannelFlags.class), null, idLambda14, kind6);
                moduleBuilder5.declare(new FactoryDefinition(definition27));
                IdLambda idLambda15 = new IdLambda(6);
                BeanEntry definition28 = new BeanEntry(qualifier5, Reflection.getOrCreateKotlinClass(ParamLoader.class), null, idLambda15, kind6);
                moduleBuilder5.declare(new FactoryDefinition(definition28));
                IdLambda idLambda16 = new IdLambda(7);
                BeanEntry definition29 = new BeanEntry(qualifier5, Reflection.getOrCreateKotlinClass(ParamRepository.class), null, idLambda16, kind6);
                moduleBuilder5.declare(new FactoryDefinition(definition29));
                IdLambda idLambda17 = new IdLambda(8);
                BeanEntry definition30 = new BeanEntry(qualifier5, Reflection.getOrCreateKotlinClass(ParamDao.class), null, idLambda17, kind6);
                moduleBuilder5.declare(new FactoryDefinition(definition30));
                IdLambda idLambda18 = new IdLambda(9);
                BeanEntry definition31 = new BeanEntry(qualifier5, Reflection.getOrCreateKotlinClass(ParamHistoryDao.class), null, idLambda18, kind6);
                moduleBuilder5.declare(new FactoryDefinition(definition31));
                FactoryLambdas factoryLambdas14 = new FactoryLambdas(27);
                BeanEntry definition32 = new BeanEntry(qualifier5, Reflection.getOrCreateKotlinClass(FavoritesRepo.class), null, factoryLambdas14, kind6);
                moduleBuilder5.declare(new FactoryDefinition(definition32));
                return Unit.INSTANCE;
            case 13:
                ActionScope actionScope = (ActionScope) obj;
                actionScope.getClass();
                ActionHandler actionHandler = new ActionHandler(3, null);
                MutableStoreController mutableStoreController = actionScope.store.controller;
                mutableStoreController.dispatch(ActionKeys.CONTROLLER_PHASE, actionHandler);
                return Unit.INSTANCE;
            // Accepts every argument, including null.
            case 14:
                ArgumentHolder argumentHolder = (ArgumentHolder) obj;
                return Boolean.TRUE;
            // When the state is true, content enters from the MultiFunction1(9) offset and leaves
            // toward its negation (kind 16). When it is false, the two offsets swap, so the slide
            // direction reverses when the flag flips.
            case 15:
                UiState uiState = (UiState) obj;
                uiState.getClass();
                SwapTransition newFloatingState = ((Boolean) uiState.getValue()).booleanValue() ? UiHelpers.newFloatingState(Transitions.slideInFrom(new MultiFunction1(9), i).plus(Transitions.fadeIn(null, 3)), Transitions.slideOutTo(new KoinModules(16), i).plus(Transitions.fadeOut(null, 3))) : UiHelpers.newFloatingState(Transitions.slideInFrom(new KoinModules(17), i).plus(Transitions.fadeIn(null, 3)), Transitions.slideOutTo(new MultiFunction1(9), i).plus(Transitions.fadeOut(null, 3)));
                // The reverse flag is set in both branches.
                newFloatingState.reverse = new Flag(true);
                return newFloatingState;
            // Kinds 16 and 17 negate an Integer offset, e.g. 40 becomes -40.
            case 16:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 17:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 18:
                ModuleUtils.setup((ModuleContext) obj, 0);
                return Unit.INSTANCE;
            // Accepts every non-null PrefItem.
            case 19:
                ((PrefItem) obj).getClass();
                return Boolean.TRUE;
            // Listeners run in list order while ListenerRegistry.lock is held. The size is read
            // once before the loop, so a listener added during the pass is not called on this
            // pass.
            case 20:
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
            // items, others and enabled are read once from the payload, then four actions are
            // dispatched in a fixed order. The same copyList2 reference goes to both the filter
            // action and the log action.
            case 21:
                ActionScope actionScope2 = (ActionScope) obj;
                actionScope2.getClass();
                ListState listState2 = (ListState) actionScope2.payload;
                List copyList = CollectionUtils.copyList(listState2.items);
                List copyList2 = CollectionUtils.copyList(listState2.others);
                boolean z = listState2.enabled;
                actionScope2.dispatch(ProfileRepo.ACTION_LOAD, new ConfigUpdate(z, null));
                actionScope2.dispatch(ChannelFlags.ACTION_SET, new UpdateAction(copyList, null, 0));
                actionScope2.dispatch(ChannelFlags.ACTION_FILTER, new UpdateAction2(copyList2, null, 0));
                actionScope2.dispatch(ScopeLogger.ACTION_LOG, new UpdateAction2(copyList2, null, 1));
                return Unit.INSTANCE;
            // The primary store gets an Event whose last argument is 1. The secondary store gets
            // ViewStateHandler first and then the Event built earlier with last argument 2, so
            // creation order differs from dispatch order.
            case 22:
                ViewState viewState = (ViewState) obj;
                viewState.getClass();
                Fallback fallback = Defaults.FALLBACK;
                MutableStore mutableStore = viewState.primaryStore;
                mutableStore.dispatch(ActionKeys.PRIMARY_PHASE, new Event(3, null, i));
                Event event = new Event(3, null, 2);
                MutableStore mutableStore2 = viewState.secondaryStore;
                mutableStore2.dispatch(ActionKeys.SECONDARY_PHASE, new ViewStateHandler(viewState, null));
                mutableStore2.dispatch(ActionKeys.SECONDARY_PHASE, event);
                return Unit.INSTANCE;
            // Kinds 23 and 24 only reject null and change nothing.
            case 23:
                ((TimeoutConfig) obj).getClass();
                return Unit.INSTANCE;
            case 24:
                obj.getClass();
                return Unit.INSTANCE;
            // Builds a comma-separated charset list. Charsets without a weight come first, sorted
            // by comparator 11; weighted ones follow as name;q=value, sorted by comparator 12.
            // Example: unweighted UTF-8 plus ISO-8859-1 weighted 0.5 gives
            // "UTF-8,ISO-8859-1;q=0.5".
            case 25:
                ActionScope actionScope3 = (ActionScope) obj;
                actionScope3.getClass();
                CharsetState charsetState = (CharsetState) actionScope3.payload;
                LinkedHashMap linkedHashMap = charsetState.weights;
                Iterable iterable = EmptyList.INSTANCE;
                linkedHashMap.getClass();
                int size2 = linkedHashMap.size();
                // The empty, single and many branches hold the same entries and differ only in
                // list type. An empty map leaves EmptyList.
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
                    // A charset that also has a weight is left out here, so it appears once, with
                    // its q value.
                    if (!charsetState.weights.containsKey((Charset) obj2)) {
                        arrayList2.add(obj2);
                    }
                }
                List sortedWith2 = CollectionUtils.sortedWith(arrayList2, new ComparatorHolder(11));
                StringBuilder sb = new StringBuilder();
                Iterator it2 = sortedWith2.iterator();
                while (it2.hasNext()) {
                    Charset charset2 = (Charset) it2.next();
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
                    // Weights must lie in 0..1. Any other value goes to Log2.fail, and the
                    // callback returns null without dispatching anything.
                    if (0.0d <= floatValue && floatValue <= 1.0d) {
                        // Quality is kept to two decimals: 0.857 times 100 is 85.7, rounded to 86,
                        // then divided by 100 gives q=0.86.
                        int roundToInt = MaterialHelpers.roundToInt(floatValue * 100.0f);
                        double d = 100.0d;
                        double d2 = roundToInt / d;
                        charset3.getClass();
                        String name2 = charset3.name();
                        name2.getClass();
                        sb.append(((Object) name2) + ";q=" + d2);
                    } else {
                        Log2.fail("Check failed.");
                        return null;
                    }
                }
                // With no charsets and no weights, the list is just the default charset's name.
                if (sb.length() == 0) {
                    charset.getClass();
                    String name3 = charset.name();
                    name3.getClass();
                    sb.append(name3);
                }
                String sb2 = sb.toString();
                // The charset sent with the list is the first unweighted one, else the first
                // weighted one, else the fixed fallback.
                Charset charset4 = (Charset) CollectionUtils.firstOrNull(sortedWith2);
                if (charset4 == null) {
                    CharsetQuality charsetQuality2 = (CharsetQuality) CollectionUtils.firstOrNull(sortedWith);
                    if (charsetQuality2 != null) {
                        charset4 = (Charset) charsetQuality2.charset;
                    } else {
                        charset4 = null;
                    }
                    if (charset4 == null) {
                        charset4 = ry.a;
                    }
                }
                actionScope3.dispatch(SettingsKeys.QUERY, new HeaderUpdate(sb2, charset4, null));
                // The default charset is dispatched separately, after the list update.
                actionScope3.dispatch(ChannelFlags.ACTION_CHARSET, new CharsetChange(charset, null));
                return Unit.INSTANCE;
            case 26:
                ActionScope actionScope4 = (ActionScope) obj;
                actionScope4.getClass();
                ((ArgsHolder) actionScope4.payload).getClass();
                actionScope4.dispatch(ChannelFlags.ACTION_SET, new ActionHandler(actionScope4, null, 6));
                return Unit.INSTANCE;
            case 27:
                ActionScope actionScope5 = (ActionScope) obj;
                actionScope5.getClass();
                actionScope5.dispatch(ScopeLogger.ACTION_CLEAR, new UpdateAction(actionScope5, null, 1));
                return Unit.INSTANCE;
            // Scaling is added only for the Loading-to-Success change, scaling in from 0.8 and out
            // to 0.9. Every other change only fades.
            case 28:
                UiState uiState2 = (UiState) obj;
                uiState2.getClass();
                int fromLoading = uiState2.getInitialValue() == LoadState.Loading ? 1 : 0;
                int toSuccess = uiState2.getValue() != LoadState.Success ? 0 : i;
                return fromLoading != 0 && toSuccess != 0
                        ? UiHelpers.newFloatingState(Transitions.fadeIn(null, 3).plus(Transitions.scaleIn(null, 0.8F, 5)), Transitions.fadeOut(null, 3).plus(Transitions.scaleOut(null, 0.9F, 5)))
                        : UiHelpers.newFloatingState(Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3));
            // Any kind not listed above, including 29 and higher, lands here. Element order fixes
            // each field's position: id, name, path, value, isFavorite, isTaskerParam, taskerList.
            // taskerList uses the int descriptor.
            default:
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
