package unnamed;

/**
 * Stand-in for a shrunk one-argument lambda class picked by kind; kind 11 is the empty semantics
 * block.
 */
public final class qr1 implements UnaryFunction {
    public final int kind;

    public qr1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        return kotlin.Unit.INSTANCE;
    }
}
