package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Stand-in for kotlin's function reference under the name the files give it: it is kotlin's
 * FunctionReferenceImpl.
 */
public class FunctionReference extends FunctionReferenceImpl {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
