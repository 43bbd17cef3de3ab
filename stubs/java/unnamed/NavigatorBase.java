package unnamed;

import androidx.navigation.NavBackStackEntry;

import java.util.List;

/**
 * Stand-in for androidx.navigation's Navigator in its shrunk form: a() creates a destination,
 * d(entries, options) navigates, e(entry, savedState) pops, b() is the navigator's state.
 */
public abstract class NavigatorBase {
    private final NavigatorStack state = new NavigatorStack();

    public abstract NavigatorDestination a();

    public abstract void d(List entries, td2 navOptions);

    public abstract void e(NavBackStackEntry popUpTo, boolean savedState);

    /**
     * Gives the state even before any attach, where Navigator's state getter throws until the
     * navigator is attached.
     */
    public final NavigatorStack b() {
        return state;
    }
}
