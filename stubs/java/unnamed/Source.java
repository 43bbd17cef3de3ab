package unnamed;

/**
 * Stand-in for Compose's mutableStateOf: one value that can be read and written.
 */
public final class Source implements MutableHolder {
    /**
     * This is a plain field, so unlike mutableStateOf no read or write of it reaches a snapshot's
     * observers.
     */
    private Object value;

    public Source(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
