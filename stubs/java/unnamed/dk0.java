package unnamed;

/**
 * Stand-in for the dialog navigator's destination: a destination of the navigator named by its
 * oe2 annotation.
 */
public final class dk0 extends bd2 {
    public final DialogNavigator navigator;

    public dk0(DialogNavigator navigator) {
        super(DialogNavigator.class.getAnnotation(oe2.class).value());
        this.navigator = navigator;
    }
}
