package unnamed;

/**
 * Holds one Source fixed at construction and has no behaviour of its own.
 */
public final class StateHolder {

    public final Source source;

    public StateHolder(Source source) {
        this.source = source;
    }

}
