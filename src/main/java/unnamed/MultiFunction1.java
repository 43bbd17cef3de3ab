/*
 * Single-argument function holding many unrelated small behaviours, selected by kind, each casting
 * its argument to the type it needs. They include reading navigation entries, cancelling a handle,
 * building an overscroll effect, querying and clearing database tables, and registering dependency
 * definitions. Others filter text-processing activities, configure keyframe animations, set a
 * semantics role, clip drawing and restore saved state. The FailureSignal constructor fixes kind
 * 15, which rethrows its argument. Kinds with no matching case, including any above 28, reach the
 * default branch, and a wrong argument type throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public final class MultiFunction1 implements SingleArgFunction {
    public final int kind;

    public MultiFunction1(FailureSignal signal) {
        kind = 15;
    }

    public MultiFunction1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object ROW_VALUES) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                NavDestination destination = ((NavBackStackEntry) ((KeyedEntry) ROW_VALUES).getContent()).getDestination();
                destination.getClass();
                NavDestination node = destination;
                int baseId = DestinationNode.baseId;
                // walks the destination hierarchy; each element is only cast
                for (Object item : StdlibHelpers.hierarchyOf(node)) {
                    NavDestination it = (NavDestination) item;
                }
                return null;
            }
            case 1:
                return ((NavBackStackEntry) ROW_VALUES).getId();
            case 2: {
                SemanticsReceiver receiver = (SemanticsReceiver) ROW_VALUES;
                float factor = DecelerateSpec.factor;
                return unit;
            }
            case 3: {
                SemanticsReceiver receiver = (SemanticsReceiver) ROW_VALUES;
                float factor = AccelerateSpec.factor;
                return unit;
            }
            case 4: {
                Cancellable handle = ((CancellableHolder) ROW_VALUES).handle;
                // A holder with no handle is a no-op.
                if (handle != null) {
                    handle.cancel();
                }
                return unit;
            }
            case 5: {
                LocalReaderNode node = (LocalReaderNode) ROW_VALUES;
                int effectVersion = EffectDefaults.version;
                LocalKey contextKey = AndroidCompositionLocals_androidKt.b;
                node.getClass();
                // Context, density and overscroll configuration are read from the node's
                // composition locals. Without a configuration, no effect is built and null is
                // returned.
                Context context = (Context) CompositionLocalAccess.read(node, contextKey);
                DensityInfo density = (DensityInfo) CompositionLocalAccess.read(node, UiLocals.density);
                OverscrollConfig config = (OverscrollConfig) CompositionLocalAccess.read(node, OverscrollLocals.config);
                Object effect = null;
                if (config != null) {
                    long glowColor = config.glowColor;
                    InsetValues padding = config.padding;
                    effect = new EdgeEffectController(context, density, glowColor, padding);
                }
                return effect;
            }
            case 6: {
                ItemState state = (ItemState) ROW_VALUES;
                state.getClass();
                // A null item throws NullPointerException from getClass before the label is read.
                return state.label;
            }
            case 7:
                // Negates the value, so 5 gives -5; Integer.MIN_VALUE overflows and stays
                // Integer.MIN_VALUE.
                return -((Integer) ROW_VALUES).intValue();
            case 8:
                // Same negation as kind 7.
                return -((Integer) ROW_VALUES).intValue();
            case 9: {
                Integer selectedCount = (Integer) ROW_VALUES;
                // The unboxed value is discarded, so a null argument throws NullPointerException;
                // otherwise the same Integer is returned.
                selectedCount.intValue();
                return selectedCount;
            }
            case 10:
                ((BuilderScope) ROW_VALUES).getClass();
                return unit;
            case 11: {
                SqlConnection connection = (SqlConnection) ROW_VALUES;
                connection.getClass();
                // Deletes every row of ParamChangeHistory in one statement. The statement is
                // closed in finally even when step throws.
                SqlStatement statement = connection.prepare("DELETE FROM ParamChangeHistory");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 12: {
                SqlConnection connection = (SqlConnection) ROW_VALUES;
                connection.getClass();
                // Rows come newest first by changedAt, and when two changes share a time the
                // higher id comes first.
                SqlStatement statement = connection.prepare("SELECT * FROM ParamChangeHistory ORDER BY changedAt DESC, id DESC");
                try {
                    // Column positions are looked up once by name before the loop and reused for
                    // every row.
                    int idIndex = StatementUtils.columnIndexOrThrow(statement, "id");
                    int paramNameIndex = StatementUtils.columnIndexOrThrow(statement, "paramName");
                    int pathIndex = StatementUtils.columnIndexOrThrow(statement, "path");
                    int previousValueIndex = StatementUtils.columnIndexOrThrow(statement, "previousValue");
                    int newValueIndex = StatementUtils.columnIndexOrThrow(statement, "newValue");
                    int changedAtIndex = StatementUtils.columnIndexOrThrow(statement, "changedAt");
                    ArrayList result = new ArrayList();
                    while (statement.step()) {
                        // Each row becomes a ParamChange of id, paramName, path, previousValue,
                        // newValue and changedAt; an empty table gives an empty list.
                        result.add(new ParamChange(statement.getLong(idIndex), statement.getText(paramNameIndex), statement.getText(pathIndex), statement.getText(previousValueIndex), statement.getText(newValueIndex), statement.getLong(changedAtIndex)));
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            case 13: {
                ParamChange change = (ParamChange) ROW_VALUES;
                change.getClass();
                // Builds a key such as change-42 for id 42.
                return "change-" + change.id;
            }
            case 14: {
                SqlConnection connection = (SqlConnection) ROW_VALUES;
                connection.getClass();
                SqlStatement statement = connection.prepare("SELECT * FROM RoomKernelParam");
                try {
                    int idIndex = StatementUtils.columnIndexOrThrow(statement, "id");
                    int nameIndex = StatementUtils.columnIndexOrThrow(statement, "name");
                    int pathIndex = StatementUtils.columnIndexOrThrow(statement, "path");
                    int valueIndex = StatementUtils.columnIndexOrThrow(statement, "value");
                    int favoriteIndex = StatementUtils.columnIndexOrThrow(statement, "favorite");
                    int taskerParamIndex = StatementUtils.columnIndexOrThrow(statement, "tasker_param");
                    int taskerListIndex = StatementUtils.columnIndexOrThrow(statement, "tasker_list");
                    ArrayList result = new ArrayList();
                    while (statement.step()) {
                        // id and tasker_list are narrowed from long to int. favorite and
                        // tasker_param are narrowed the same way and become booleans that are true
                        // for any nonzero result, so a stored 1 reads as true.
                        result.add(new ShellOutput((int) statement.getLong(idIndex), statement.getText(nameIndex), statement.getText(pathIndex), statement.getText(valueIndex), ((int) statement.getLong(favoriteIndex)) != 0, ((int) statement.getLong(taskerParamIndex)) != 0, (int) statement.getLong(taskerListIndex)));
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            case 15:
                // Rethrows the argument as it is, checked or not, without wrapping it; sneakyThrow
                // never returns normally.
                throw sneakyThrow(CoreUtils.asThrowable(ROW_VALUES));
            case 16: {
                DiModule module = (DiModule) ROW_VALUES;
                module.getClass();
                DefinitionLambda definition = new DefinitionLambda(19);
                ScopeRegistry.Companion.getClass();
                // Each of the nine definitions below uses the root scope qualifier. SharedStore
                // and PreferenceStore are registered as singletons through SingletonProvider, and
                // the other seven as factories through FactoryProvider.
                Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                KotlinClassRef type = ClassRefs.of(SharedStore.class);
                DefinitionKind singleton = DefinitionKind.Singleton;
                module.register(new SingletonProvider(new DefinitionSpec(qualifier, type, null, definition, singleton)));
                DefinitionLambda definition1 = new DefinitionLambda(21);
                Qualifier qualifier1 = ScopeRegistry.Companion.getRootScopeQualifier();
                KotlinClassRef type1 = ClassRefs.of(KernelParamRepository.class);
                DefinitionKind factory = DefinitionKind.Factory;
                module.register(new FactoryProvider(new DefinitionSpec(qualifier1, type1, null, definition1, factory)));
                DefinitionLambda definition2 = new DefinitionLambda(22);
                Qualifier qualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
                KotlinClassRef type2 = ClassRefs.of(ParamChangeRepository.class);
                module.register(new FactoryProvider(new DefinitionSpec(qualifier2, type2, null, definition2, factory)));
                DefinitionLambda definition3 = new DefinitionLambda(23);
                Qualifier qualifier3 = ScopeRegistry.Companion.getRootScopeQualifier();
                KotlinClassRef type3 = ClassRefs.of(BackupRepository.class);
                module.register(new FactoryProvider(new DefinitionSpec(qualifier3, type3, null, definition3, factory)));
                DefinitionLambda definition4 = new DefinitionLambda(24);
                Qualifier qualifier4 = ScopeRegistry.Companion.getRootScopeQualifier();
                KotlinClassRef type4 = ClassRefs.of(ProfileRepository.class);
                module.register(new FactoryProvider(new DefinitionSpec(qualifier4, type4, null, definition4, factory)));
                DefinitionLambda definition5 = new DefinitionLambda(25);
                Qualifier qualifier5 = ScopeRegistry.Companion.getRootScopeQualifier();
                KotlinClassRef type5 = ClassRefs.of(TrackingRepository.class);
                module.register(new FactoryProvider(new DefinitionSpec(qualifier5, type5, null, definition5, factory)));
                DefinitionLambda definition6 = new DefinitionLambda(20);
                Qualifier qualifier6 = ScopeRegistry.Companion.getRootScopeQualifier();
                KotlinClassRef type6 = ClassRefs.of(PreferenceStore.class);
                module.register(new SingletonProvider(new DefinitionSpec(qualifier6, type6, null, definition6, singleton)));
                DefinitionLambda definition7 = new DefinitionLambda(26);
                Qualifier qualifier7 = ScopeRegistry.Companion.getRootScopeQualifier();
                KotlinClassRef type7 = ClassRefs.of(ParamEditor.class);
                module.register(new FactoryProvider(new DefinitionSpec(qualifier7, type7, null, definition7, factory)));
                // ParamListModel is built by a ModuleLambda instead of a DefinitionLambda, but it
                // is still registered as a factory.
                ModuleLambda definition8 = new ModuleLambda(13);
                Qualifier qualifier8 = ScopeRegistry.Companion.getRootScopeQualifier();
                KotlinClassRef type8 = ClassRefs.of(ParamListModel.class);
                module.register(new FactoryProvider(new DefinitionSpec(qualifier8, type8, null, definition8, factory)));
                return unit;
            }
            case 17: {
                ShellOutput param = (ShellOutput) ROW_VALUES;
                // Formats the parameter as name=value, so name a with value 1 gives a=1.
                return param.getName() + "=" + param.getValue();
            }
            case 18:
                // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3.
                return ((Integer) ROW_VALUES).intValue() / 2;
            case 19:
                return ((Integer) ROW_VALUES).intValue() / 2;
            case 20: {
                Context context = (Context) ROW_VALUES;
                // Lists activities that accept PROCESS_TEXT for plain text. The result list is
                // sized for all of them even though some may be dropped.
                List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList result = new ArrayList(activities.size());
                for (Object obj : activities) {
                    int accepted;
                    // Activities of this app's own package are always kept. Others are kept only
                    // when exported and either requiring no permission or requiring one this app
                    // holds (checkSelfPermission returning 0 is PERMISSION_GRANTED).
                    if (context.getPackageName().equals(((ResolveInfo) obj).activityInfo.packageName)) {
                        accepted = 1;
                    } else {
                        ActivityInfo activityInfo = ((ResolveInfo) obj).activityInfo;
                        if (!activityInfo.exported) {
                            accepted = 0;
                        } else {
                            String permission = activityInfo.permission;
                            accepted = (permission == null || context.checkSelfPermission(permission) == 0) ? 1 : 0;
                        }
                    }
                    if (accepted != 0) {
                        result.add(obj);
                    }
                }
                return result;
            }
            case 21: {
                KeyframeConfig config = (KeyframeConfig) ROW_VALUES;
                // A 6000 ms cycle of four steps: the value reaches 90 at 300 ms and holds until
                // 1500, then moves to 180 by 1800 and holds until 3000. It moves to 270 by 3300
                // and holds until 4500, then to 360 by 4800 and holds to the end. Only the first
                // keyframe gets the preset easing.
                config.durationMillis = 6000;
                Float quarter = 90.0F;
                config.at(300, quarter).easing = EasingPresets.preset;
                config.at(1500, quarter);
                Float half = 180.0F;
                config.at(1800, half);
                config.at(3000, half);
                Float threeQuarters = 270.0F;
                config.at(3300, threeQuarters);
                config.at(4500, threeQuarters);
                Float full = 360.0F;
                config.at(4800, full);
                config.at(6000, full);
                return unit;
            }
            case 22: {
                KeyframeConfig config = (KeyframeConfig) ROW_VALUES;
                // One 1332 ms cycle that sets 0 at the start with the arc easing and reaches 290
                // at 666 ms, halfway through.
                config.durationMillis = 1332;
                config.at(0, 0.0F).easing = ArcEasing.curve;
                config.at(666, 290.0F);
                return unit;
            }
            case 23: {
                KeyframeConfig config = (KeyframeConfig) ROW_VALUES;
                // Sets 0 at 666 ms with the arc easing and 290 at the cycle's end (1332 ms). Its
                // motion therefore fills the second half of the cycle, where kind 22 fills the
                // first.
                config.durationMillis = 1332;
                config.at(666, 0.0F).easing = ArcEasing.curve;
                Float end = 290.0F;
                config.at(config.durationMillis, end);
                return unit;
            }
            case 24: {
                SemanticsReceiver receiver = (SemanticsReceiver) ROW_VALUES;
                RoleValue role = RoleValue.defaultRole;
                PropertyRef[] properties = PropertyTable.properties;
                SemanticsKey roleKey = SemanticsKeys.roleKey;
                PropertyRef property = PropertyTable.properties[1];
                // Marks the receiver with the default role value.
                receiver.set(roleKey, role);
                return unit;
            }
            case 25: {
                SemanticsReceiver receiver = (SemanticsReceiver) ROW_VALUES;
                SemanticsValue value = SemanticsDefaults.value;
                return unit;
            }
            case 26: {
                DrawContentScope scope = (DrawContentScope) ROW_VALUES;
                CanvasState state = scope.drawContext.state;
                long previousSize = state.getSize();
                state.getCanvas().save();
                // The clip rectangle spans from -Float.MAX_VALUE to Float.MAX_VALUE horizontally
                // and from 0 to Float.MAX_VALUE vertically. The canvas is saved just before
                // clipping, and the earlier size goes to CoreUtils.restore in finally, which runs
                // even if drawContent throws.
                try {
                    ((CanvasState) ((DrawTransformHolder) state.owner).context).getCanvas().clipRect(-3.4028235E38F, 0.0F, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                    scope.drawContent();
                } finally {
                    CoreUtils.restore(state, previousSize);
                }
                return unit;
            }
            case 27:
                return new MapState((Map) ROW_VALUES);
            case 28:
                return ROW_VALUES;
            default: {
                ROW_VALUES.getClass();
                List list = (List) ROW_VALUES;
                // The saved list needs at least four entries. A slot holding Boolean.FALSE or null
                // restores to null, and any other value goes through GroupSaver.DEFAULT's item
                // restorer. For example, [FALSE, x, null, y] gives a group of null, restored x,
                // null and restored y.
                Object firstValue = list.get(0);
                SingleArgFunction restorer = (SingleArgFunction) GroupSaver.DEFAULT.itemRestorer;
                Boolean no = Boolean.FALSE;
                RestoredItem firstItem = Equality.areEqual(firstValue, no) || firstValue == null ? null : (RestoredItem) restorer.invoke(firstValue);
                Object secondValue = list.get(1);
                RestoredItem secondItem = Equality.areEqual(secondValue, no) || secondValue == null ? null : (RestoredItem) restorer.invoke(secondValue);
                Object thirdValue = list.get(2);
                RestoredItem thirdItem = Equality.areEqual(thirdValue, no) || thirdValue == null ? null : (RestoredItem) restorer.invoke(thirdValue);
                Object fourthValue = list.get(3);
                RestoredItem fourthItem = null;
                if (!Equality.areEqual(fourthValue, no) && fourthValue != null) {
                    fourthItem = (RestoredItem) restorer.invoke(fourthValue);
                }
                return new RestoredGroup(firstItem, secondItem, thirdItem, fourthItem);
            }
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked, so any Throwable passes through and is
        // thrown unchanged.
        throw (T) thrown;
    }
}
