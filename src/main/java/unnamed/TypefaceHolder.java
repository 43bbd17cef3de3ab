/*
 * Eagerly created singleton subclass of ComposeResources, exposed through the static instance
 * field.
 */
package unnamed;

public final class TypefaceHolder extends ComposeResources {
    public static final TypefaceHolder instance;

    static {
        instance = new TypefaceHolder();
    }
}
