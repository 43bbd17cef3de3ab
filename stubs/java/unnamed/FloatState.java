package unnamed;

/**
 * Stand-in for Compose's MutableFloatState.
 */
public final class FloatState {
    /**
     * Plain field, unlike Compose's snapshot state: reads aren't observed and writes trigger no
     * recomposition.
     */
    private float value;

    public FloatState(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        return value;
    }

    public void setFloatValue(float value) {
        this.value = value;
    }
}
