/*
 * A callback whose create returns a value chosen by the kind given at construction. The values
 * include shared singletons, fresh holders and counters, route states, a started state observer,
 * route serializers, or null. Nothing is cached between calls, so branches that construct objects
 * return a new one every time. A kind above 28 or below 0 gets the Search route serializer.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;
import kotlin.Unit;

public final class ValueFactory implements Callback {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        // Kinds are tested from 0 upward and each match returns at once, so exactly one branch
        // runs per call.
        int nestingLevel = this.kind;
        if (nestingLevel == 0) {
            return Unit.INSTANCE;
        }
        if (nestingLevel == 1) {
            // Only reads the field; the value itself is unused
            DispatcherConfig config = Defaults.DEFAULT;
            return DefaultDispatcher.INSTANCE;
        }
        if (nestingLevel == 2) {
            return DefaultMarker.INSTANCE;
        }
        if (nestingLevel == 3) {
            return FallbackMarker.INSTANCE;
        }
        // Kinds 4, 5, 7, 8 and 12 to 15 build a new object on every call, so separate calls never
        // share that object.
        if (nestingLevel == 4) {
            return new MutableRegistry();
        }
        if (nestingLevel == 5) {
            return new KeyedStore(new LinkedHashMap());
        }
        // Kinds 6, 9 and 16 read a local key and return null.
        if (nestingLevel == 6) {
            StaticLocalKey key = StoreLocals.LOCAL_STORE;
            return null;
        }
        if (nestingLevel == 7) {
            return new CounterState(0);
        }
        if (nestingLevel == 8) {
            // Unlike the counters of kinds 7, 18 and 19, which start at 0, the version stamp
            // starts at 1.
            return new VersionStamp(1L);
        }
        if (nestingLevel == 9) {
            LocalKey key = VersionLocals.LOCAL_VERSION;
            return null;
        }
        if (nestingLevel == 10) {
            return IdleMarker.INSTANCE;
        }
        if (nestingLevel == 11) {
            return PendingMarker.INSTANCE;
        }
        if (nestingLevel == 12) {
            return new RouteState(DefaultRoute.INSTANCE);
        }
        if (nestingLevel == 13) {
            return new RouteState(ParamChangeHistoryRoute.INSTANCE);
        }
        if (nestingLevel == 14) {
            return new MessageQueueState();
        }
        if (nestingLevel == 15) {
            return new FloatHolder(0.0f);
        }
        if (nestingLevel == 16) {
            LocalKey key = ScrollLocals.LOCAL_SCROLL;
            return null;
        }
        if (nestingLevel == 17) {
            return DefaultToken.INSTANCE;
        }
        if (nestingLevel == 18) {
            // Kinds 18 and 19 give the same result: a new LongCounter at 0.
            return new LongCounter(0L);
        }
        if (nestingLevel == 19) {
            return new LongCounter(0L);
        }
        if (nestingLevel == 20) {
            return DefaultClock.INSTANCE;
        }
        if (nestingLevel == 21) {
            StateObserver observer = new StateObserver(new ChangeHandler(7));
            // The observer is started before it is returned, so the caller receives one that is
            // already running.
            observer.start();
            return observer;
        }
        if (nestingLevel == 22) {
            return Boolean.TRUE;
        }
        if (nestingLevel == 23) {
            return new ResultHolder();
        }
        if (nestingLevel == 24) {
            // Kinds 24 to 28 and the fallback each build a serializer for one route singleton,
            // with an empty annotation array.
            return new SingletonSerializer("com.androidvip.sysctlgui.core.navigation.UiRoute.BrowseParams", BrowseParamsRoute.INSTANCE, new Annotation[0]);
        }
        if (nestingLevel == 25) {
            return new SingletonSerializer("com.androidvip.sysctlgui.core.navigation.UiRoute.Favorites", FavoritesRoute.INSTANCE, new Annotation[0]);
        }
        if (nestingLevel == 26) {
            return new SingletonSerializer("com.androidvip.sysctlgui.core.navigation.UiRoute.ImportPresets", ImportPresetsRoute.INSTANCE, new Annotation[0]);
        }
        if (nestingLevel == 27) {
            return new SingletonSerializer("com.androidvip.sysctlgui.core.navigation.UiRoute.ParamChangeHistory", ParamChangeHistoryRoute.INSTANCE, new Annotation[0]);
        }
        if (nestingLevel == 28) {
            return new SingletonSerializer("com.androidvip.sysctlgui.core.navigation.UiRoute.Presets", PresetsRoute.INSTANCE, new Annotation[0]);
        }
        // Any kind not matched above ends here, including negatives and values over 28.
        return new SingletonSerializer("com.androidvip.sysctlgui.core.navigation.UiRoute.Search", SearchRoute.INSTANCE, new Annotation[0]);
    }
}
