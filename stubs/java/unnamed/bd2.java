package unnamed;

/**
 * Stand-in for androidx.navigation's NavDestination: the navigator it belongs to, by name.
 */
public class bd2 {
    public final String navigatorName;

    public bd2(String navigatorName) {
        this.navigatorName = navigatorName;
    }
}
