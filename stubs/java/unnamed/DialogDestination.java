package unnamed;

/**
 * Stand-in for the dialog navigator's destination: a destination of the navigator named by its
 * NavigatorName annotation.
 */
public final class DialogDestination extends NavigatorDestination {
    public final DialogNavigator navigator;

    public DialogDestination(DialogNavigator navigator) {
        super(DialogNavigator.class.getAnnotation(NavigatorName.class).value());
        this.navigator = navigator;
    }
}
