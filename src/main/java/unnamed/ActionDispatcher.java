/*
 * Packs many unrelated zero-argument actions into one Callback type. Each instance pairs an
 * integer kind with a target object, and compute() switches on the kind, casts the target to the
 * type that case needs and runs it. The cases cover creating or reusing dependency-injection
 * scopes for activities and fragments, opening SQLite helpers, fetching platform services and
 * wrapping the target in small value objects. A kind and its target must match when the dispatcher
 * is built, because the cast only happens when compute() runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;

import com.androidvip.sysctlgui.ui.start.ConsentActivity;

import java.io.File;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.RetainedScopeActivity;
import org.koin.androidx.scope.ScopeActivity;
import org.koin.androidx.scope.ScopeFragment;
import org.koin.androidx.scope.ScopeHandlerViewModel;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;

public final class ActionDispatcher implements Callback
{
    /**
     * Selects which branch of compute() runs. Values 0 to 28 each have their own case, and any
     * other value falls to the default case.
     */
    public final int kind;
    /**
     * The single input of the chosen action. compute() casts it to the type its case expects, so a
     * kind paired with a target of the wrong type throws ClassCastException.
     */
    public final Object target;

    public ActionDispatcher(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object compute()
    {
        int kind = this.kind;
        boolean flag = false;
        Unit unit = Unit.INSTANCE;
        // Stays null unless a case assigns it, so returning result before any assignment yields
        // null.
        Object result = null;
        Object target = this.target;
        switch(kind)
        {
            case 0:
                return ((DensityConverter) target).x(125.0F);
            case 1:
                // Cancels the target job and reports completion with Unit.
                DelayHelper.cancel((CloseableJob) target);
                return unit;
            case 2:
                return ((ry3) target).v0();
            case 3:
                {
                    Object[] as = (Object[]) target;
                    return new ArrayWrapper(as);
                }
            case 4:
                return ((fo) target).e();
            case 5:
                return (ag) target;
            case 6:
                return (Holder) target;
            case 7:
                {
                    // The callback on the target is optional. When it is absent nothing runs, but
                    // the case still returns true.
                    Callback callback = ((a40) target).R;
                    if(callback != null)
                        callback.compute();
                    return Boolean.TRUE;
                }
            case 8:
                {
                    // Reuses the scope already registered under the id resolved for this activity.
                    // It only creates one from the activity definition when that lookup misses, so
                    // repeated calls return the same scope.
                    ScopeActivity componentactivity = (ScopeActivity) target;
                    KoinScope koinscope = KoinContextHolder.getKoinScope(componentactivity);
                    String s = ScopeIdResolver.resolveId(componentactivity);
                    Scope scope = koinscope.scopeRegistry.getScopeOrNull(s);
                    return scope == null ? ScopeFactory.createScope(componentactivity, componentactivity, ScopeDefinitions.activityDefinition) : scope;
                }
            case 9:
                {
                    ComponentActivity coroutineslib = (RetainedScopeActivity) target;
                    // Keeps the scope inside a ScopeHandlerViewModel held in the activity's
                    // ViewModelStore, so the scope lives as long as that view model rather than
                    // this activity instance.
                    KClass kclass = Reflection.getOrCreateKotlinClass(ScopeHandlerViewModel.class);
                    ViewModelStore viewmodelstore = coroutineslib.getViewModelStore();
                    ViewModelProvider.Factory ViewModelStoreOwner = coroutineslib.getDefaultViewModelProviderFactory();
                    CreationExtras SavedStateRegistryOwner = coroutineslib.getDefaultViewModelCreationExtras();
                    
                    // getClass() here only forces a null check on the factory before it is used.
                    ViewModelStoreOwner.getClass();
                    ViewModelProviderImpl ViewModelProviderImpl = new ViewModelProviderImpl(viewmodelstore, ViewModelStoreOwner, SavedStateRegistryOwner);
                    String canonicalName = kclass.getQualifiedName();
                    if(canonicalName != null)
                    {
                        // This is the same default key the AndroidX ViewModelProvider builds from
                        // the qualified class name, so the lookup finds the instance a plain get
                        // by class would return.
                        ScopeHandlerViewModel ScopeViewModel = (ScopeHandlerViewModel) ViewModelProviderImpl.get(kclass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
                        // The scope is created only on the first call for this store; later calls
                        // return the one already set.
                        if(ScopeViewModel.getScope() == null)
                        {
                            KoinScope koinscope = KoinContextHolder.getKoinScope(coroutineslib);
                            String s = ScopeIdResolver.resolveId(coroutineslib);
                            TypeQualifier classqualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(coroutineslib.getClass()));
                            TypeQualifier viewModelDefinition = ScopeDefinitions.viewModelDefinition;
                            ScopeViewModel.setScope(koinscope.scopeRegistry.createScope(s, classqualifier, null, viewModelDefinition));
                        }
                        result = ScopeViewModel.getScope();
                        result.getClass();

                    }
                    else
                    {
                        // Local and anonymous classes have no qualified name, so no default key
                        // can be built for them.
                        ThrowHelpers.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                    }

                    return result;
                }
            case 10:
                // ":memory:" is the SQLite name for a private in-memory database, so nothing is
                // written to a file.
                return ((DatabaseHolder) target).open(":memory:");
            case 11:
                {
                    Activity activity = (ConsentActivity) target;
                    int b = ConsentActivity.flags;
                    // Closes the consent screen and reports completion with Unit.
                    activity.finish();
                    return unit;
                }
            case 12:
                return ((hw1) target).d();
            case 13:
                {
                    uk2 layout = (uk2) target;
                    return new Padding(layout, 0.0F);
                }
            case 14:
                ((Resource) target).close();
                return unit;
            case 15:
                {
                    // The holder's value is cast to String, so a value of any other type throws
                    // ClassCastException.
                    String s = (String) ((ResultHolder) target).value;
                    return new Name(s);
                }
            case 16:
                {
                    // Reuses or creates the fragment's scope the same way the activity case does.
                    // It then links that scope to the host activity's scope only when the activity
                    // is itself an AndroidScopeComponent; a fragment without an activity gets no
                    // link.
                    Fragment component2 = (ScopeFragment) target;
                    KoinScope koinscope = KoinContextHolder.getKoinScope(component2);

                    String s = ScopeIdResolver.resolveId(component2);
                    Scope scope = koinscope.scopeRegistry.getScopeOrNull(s);

                    if(scope == null)
                    {
                        scope = ScopeFactory.createScope(component2, component2, ScopeDefinitions.fragmentDefinition);
                    }

                    FragmentActivity f = component2.getActivity();
                    FragmentActivity fragmentActivity;
                    if(f == null)
                    {
                        fragmentActivity = null;
                    }
                    else
                    {
                        fragmentActivity = f;
                    }

                    AndroidScopeComponent koincomponent;
                    if(fragmentActivity instanceof AndroidScopeComponent)
                    {
                        koincomponent = (AndroidScopeComponent) fragmentActivity;
                    }
                    else
                    {
                        koincomponent = null;
                    }

                    Scope scope1;
                    if(koincomponent != null)
                    {
                        scope1 = koincomponent.getScope();
                    }
                    else
                    {
                        scope1 = null;
                    }

                    KoinScope koinscope1 = new KoinScope(scope.get_koin());
                    Level loglevel = Level.NONE;
                    Level loglevel1 = Level.DEBUG;
                    // link the fragment scope to the host activity's scope, if it has one
                    if(scope1 != null)
                    {
                        koinscope1.logger.getClass();
                        loglevel.compareTo(loglevel1);
                        Scope scope2 = scope1;
                        Scope[] linkedScopes = {scope2};
                        Scope scope3 = scope;
                        // A root scope cannot take links. In that case a warning is logged and
                        // null is returned instead of the scope, because result has not been
                        // assigned yet.
                        if(scope3.isRoot())
                        {
                            String s1 = "Can't add scope link to a root scope";
                            DriverLog.warn(s1);
                            return result;
                        }
                        scope3.linkTo(linkedScopes);
                    }
                    else
                    {
                        Logger scopelogger = koinscope1.logger;
                        component2.toString();
                        scopelogger.getClass();
                        loglevel.compareTo(loglevel1);
                    }

                    result = scope;
                    return result;
                }
            case 17:
                {
                    // Builds the SQLite open helper from the configuration, choosing the file
                    // location first.
                    DatabaseConfig config = (DatabaseConfig) target;
                    String name = config.name;
                    SQLiteOpenHelper helper;

                    // A named database flagged for the no-backup directory gets an absolute path
                    // inside getNoBackupFilesDir(), which Android excludes from automatic backup.
                    // Otherwise the name is passed unchanged, and a null name gives an in-memory
                    // database.
                    if(name != null && config.useNoBackupDir)
                    {
                        Context context = config.context;
                        // getClass() throws here if the configuration holds no context.
                        context.getClass();

                        File dir = context.getNoBackupFilesDir();
                        File path = new File(Objects.requireNonNull(dir), name);
                        Context ctx = config.context;
                        String absolutePath = path.getAbsolutePath();
                        OpenHelperDatabaseRef errorHandler = new OpenHelperDatabaseRef(7, false);
                        Callbacks callbacks = config.callbacks;
                        boolean allowDowngrade = config.allowDowngrade;
                        helper = new DatabaseHelper(ctx, absolutePath, errorHandler, callbacks, allowDowngrade);
                    }
                    else
                    {

                        Context context01 = config.context;
                        String name2 = config.name;

                        OpenHelperDatabaseRef dbhandler = new OpenHelperDatabaseRef(7, false);


                        Callbacks callbacks01 = config.callbacks;
                        boolean version = config.allowDowngrade;
                        helper = new DatabaseHelper(context01, name2, dbhandler, callbacks01, version);
                    }

                    boolean writeAheadLogging = config.writeAheadLogging;
                    // Write-ahead logging is set after construction in both branches, from the
                    // same config flag.
                    helper.setWriteAheadLoggingEnabled(writeAheadLogging);
                    return helper;
                }
            case 18:
                return CoroutineUtils.contextOf(((ContextScope) target).getCoroutineContext());
            case 19:
                {
                    DatabaseHolder componentholder2 = (DatabaseHolder) target;
                    // "input_method" is the value of Context.INPUT_METHOD_SERVICE. The service is
                    // fetched through the held view's context, and getClass() throws if the lookup
                    // returned null.
                    Object obj = ((View) componentholder2.view).getContext().getSystemService("input_method");
                    obj.getClass();
                    return (InputMethodManager) obj;
                }
            case 20:
                {
                    ViewHolder windowinsets = (ViewHolder) target;
                    RoomDatabaseBase windowinsets1 = windowinsets.insets;
                    // Yields true when p() is false or s() is true; otherwise it returns flag,
                    // which is false here.
                    return !windowinsets1.p() || windowinsets1.s() ? true : flag;
                }
            case 21:
                {
                    ActivityHolder coroutines = (ActivityHolder) target;
                    CancellableJob c = coroutines.job;
                    // Cancels only when a job is set. A null job is skipped and Unit is still
                    // returned.
                    if(c != null)
                        DelayHelper.cancel(c);
                    return unit;
                }
            case 22:
                return ((NavigationHost) target).getController().graph;
            case 23:
                {
                    View view = ((InputConnectionHolder) target).view;
                    // The false argument tells BaseInputConnection this view is not a full editor.
                    return new BaseInputConnection(view, false);
                }
            case 24:
                {
                    OnBackPressedDispatcherOwner componentactivity1 = (OnBackPressedDispatcherOwner) target;
                    // A null owner and a null dispatcher are both tolerated; in either case
                    // nothing happens and Unit is returned.
                    if(componentactivity1 != null)
                    {
                        OnBackPressedDispatcher onbackpressedadapter = componentactivity1.getOnBackPressedDispatcher();
                        if(onbackpressedadapter != null)
                            onbackpressedadapter.onBackPressed();
                    }
                    return unit;
                }
            case 25:
                {
                    SourceBundle sourcebundle = (SourceBundle) target;
                    String s1 = sourcebundle.name;
                    String obj1 = sourcebundle.value;
                    return new TargetBundle(s1, obj1);
                }
            case 26:
                {
                    ViewModelContext v2 = (ViewModelContext) target;
                    return (k92) cy.a(v2.getRestoredState());
                }
            case 27:
                {
                    NavBackStackEntry wrapper = (NavBackStackEntry) target;
                    BackStackEntry b = BackStackEntry.of(wrapper);
                    // The SavedStateHandle is reachable only while the entry is on the back stack
                    // and not yet destroyed. In every other state a warning is logged and null is
                    // returned.
                    if(b.isAdded)
                    {
                        LifecycleState state = b.lifecycle.state;
                        LifecycleState lifecyclestate1 = LifecycleState.DESTROYED;
                        if(state != lifecyclestate1)
                        {

                            ViewModelStoreOwner viewmodelstoreowner = (ViewModelStoreOwner) b.ownerRef.getValue();

                            // Looks up the view-model provider for this entry's id from the
                            // entry's ViewModelStoreOwner.
                            EntryViewModelProvider pair = ViewModelLookup.lookup(b.id, viewmodelstoreowner, 4);
                            KClass kclass = Reflection.getOrCreateKotlinClass(SavedStateViewModel.class);

                            ViewModelProviderImpl provider = (ViewModelProviderImpl) pair.g;
                            String name = kclass.getQualifiedName();

                            if(name != null)
                            {

                                // Uses the same default-key scheme as the activity scope case, so
                                // every call for this entry gets the same SavedStateViewModel.
                                result = provider.get(kclass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));

                            }
                            else
                            {
                                ThrowHelpers.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                            }

                            SavedStateViewModel x = (SavedStateViewModel) result;


                            return x.savedStateHandle;

                        }
                        String message = "You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.";
                        DriverLog.warn(message);
                        return result;

                    }
                    String message = "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).";
                    DriverLog.warn(message);

                    return result;
                }
            case 28:
                return ScopeIdResolver.resolveContextId((Context) target);
            default:
                {
                    ModelSource modelsource = (ModelSource) target;
                    String key = ((ModelHolder) modelsource).source.key;

                    // A null key becomes an empty string, so ModelWrapper is given a non-null
                    // string here.
                    String s = key == null ? "" : key;

                    return new ModelWrapper(s);
                }
        }
    }
}
