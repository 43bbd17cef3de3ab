package unnamed;

/**
 * Stand-in for androidx.navigation's NavDestination: the navigator it belongs to, by name.
 */
public class NavigatorDestination {
    public final String navigatorName;

    public NavigatorDestination(String navigatorName) {
        this.navigatorName = navigatorName;
    }
}
