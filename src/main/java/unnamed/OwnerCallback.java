/*
 * A back callback that, whatever its kind, asks the owner's OnBackPressedDispatcher to handle back
 * as if the back button were pressed.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcherOwner;

import kotlin.Unit;

/**
 * A back action; kind 24 presses back on the owner's dispatcher.
 */
public final class OwnerCallback implements NoArgFunction {
    public final int kind;
    public final OnBackPressedDispatcherOwner owner;

    public OwnerCallback(int kind, OnBackPressedDispatcherOwner owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // The dispatcher runs the enabled back callbacks, or the owner's default back action when
        // none is enabled.
        owner.getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }
}
