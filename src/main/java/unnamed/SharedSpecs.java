/*
 * Two shared spec singletons, each constructed with the argument 2.
 */
package unnamed;

public final class SharedSpecs {
    public static final PrimarySpecImpl primarySpec = new PrimarySpecImpl(2);
    public static final SecondarySpecImpl secondarySpec = new SecondarySpecImpl(2);
}
