package unnamed;

/**
 * One shared instance, created once during class initialisation.
 */
public final class TypefaceHolder extends di1 {
    public static final TypefaceHolder instance;

    static {
        instance = new TypefaceHolder();
    }
}
