/*
 * Composable content lambda whose behaviour is picked by kind over three stored objects. Kind 0
 * draws an entry as a card that fills its layout scope. Kind 1 draws a header bar whose navigate
 * and back callbacks are remembered across recompositions. Every other kind emits one menu item
 * per option of a preference item. The four-argument constructor takes the third object before the
 * second, and the three-argument constructor always yields kind 2. Each branch casts the stored
 * objects to the types its kind expects, so a mismatched kind throws ClassCastException.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcherOwner;

import kotlin.Unit;

public final class ComposeContentLambda implements TripleArgFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposeContentLambda(PrefItem first, SingleArgFunction second, StateHolder third) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        EmptyMarker empty = ComposerCompanion.EMPTY;
        Unit instance = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                RowEntry entry = (RowEntry) first;
                String text = (String) third;
                SingleArgFunction onClick = (SingleArgFunction) second;
                LayoutScope scope = (LayoutScope) p1;
                ComposeComposer composer = (ComposeComposer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                // When the caller left the scope bits (mask 6) unset, they are filled in here: 4
                // if the scope instance differs from the last composition, 2 if it matches.
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(scope) ? 4 : 2;
                }
                // Mask 0x13 keeps bits 0, 1 and 4, and only exactly 18 (bits 1 and 4) means skip.
                // For example, changed 2 with bit 4 clear gives 2, so the card is still rendered.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    CardComponents.render(entry.data, ModifierUtils.applyScope(ModifierDefaults.FILL, scope), null, null, null, null,
                            LambdaFactory.create(692881116, new EntryContentLambda(entry, text, onClick), composer), composer,
                            1572864, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 1: {
                ScreenHeaderState state = (ScreenHeaderState) first;
                NavHandle navHandle = (NavHandle) third;
                OnBackPressedDispatcherOwner owner = (OnBackPressedDispatcherOwner) second;
                ContentScope scope = (ContentScope) p1;
                ComposeComposer composer = (ComposeComposer) p2;
                ((Integer) p3).getClass();
                scope.getClass();
                String title = state.title;
                boolean selected = state.selected;
                boolean enabled = state.enabled;
                NoArgFunction onClick = state.onClick;
                boolean navChanged = composer.changed(navHandle);
                Object navCallback = composer.rememberedValue();
                // A new callback is built only when navHandle changed since the last composition
                // or nothing has been stored yet (EMPTY). Otherwise the stored instance is reused,
                // so HeaderBar gets the same callback object across recompositions.
                if (navChanged || navCallback == empty) {
                    navCallback = new HandleCallback(navHandle, 4);
                    composer.updateRememberedValue(navCallback);
                }
                NoArgFunction onNavigate = (NoArgFunction) navCallback;
                boolean ownerChanged = composer.changed(owner);
                Object ownerCallback = composer.rememberedValue();
                // Same reuse rule, keyed on the back-press dispatcher owner.
                if (ownerChanged || ownerCallback == empty) {
                    ownerCallback = new OwnerCallback(24, owner);
                    composer.updateRememberedValue(ownerCallback);
                }
                HeaderBar.render(title, enabled, selected, onClick, onNavigate, (NoArgFunction) ownerCallback, composer, 0, 0);
                return instance;
            }
            default: {
                PrefItem prefItem = (PrefItem) first;
                SingleArgFunction onSelect = (SingleArgFunction) second;
                StateHolder stateHolder = (StateHolder) third;
                ItemScope scope = (ItemScope) p1;
                ComposeComposer composer = (ComposeComposer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Iterable entries = prefItem.getOptions();
                    // A null options list still opens and closes a group, but under a different
                    // key than the non-null case, so the two cases use distinct groups.
                    if (entries == null) {
                        composer.startReplaceGroup(608270912);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(608270913);
                        for (Object next : entries) {
                            LambdaHolder label = LambdaFactory.create(-564354225, new ItemLabelLambda(6, next), composer);
                            // The click lambda is rebuilt when onSelect is a different instance or
                            // the option itself changed. The non-short-circuit | runs both checks
                            // every time.
                            boolean invalid = composer.changedInstance(onSelect) | composer.changed(next);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new ItemClickLambda(onSelect, next, stateHolder, 10);
                                composer.updateRememberedValue(onClick);
                            }
                            MenuItems.render(label, (NoArgFunction) onClick, null, false, null, null, composer, 6);
                        }
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
        }
    }

    public ComposeContentLambda(Object first, Object third, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }
}
