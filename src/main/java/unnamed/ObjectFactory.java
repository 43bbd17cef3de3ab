/*
 * Function reference to Impl's no-argument constructor; its shared FACTORY instance returns a new
 * Impl from every create() call.
 */
package unnamed;

public final class ObjectFactory extends FunctionReference implements Callback {
    public static final ObjectFactory FACTORY = new ObjectFactory(0, Impl.class, "<init>", "<init>()V", 0);

    @Override
    public final Object create() {
        return new Impl();
    }

    public ObjectFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
