/*
 * A no-argument callback that calls navigateUp on the held NavHandle, whatever its kind.
 */
package unnamed;

/**
 * A navigation action on the app's NavHandle; kind 4 goes up one screen.
 */
public final class HandleCallback implements NoArgFunction {
    public final NavHandle navHandle;
    public final int kind;

    public HandleCallback(NavHandle navHandle, int kind) {
        this.navHandle = navHandle;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Returns navigateUp's Boolean, which is false when only the start screen remains.
        return navHandle.navigateUp();
    }
}
