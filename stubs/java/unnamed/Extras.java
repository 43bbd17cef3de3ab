package unnamed;

import java.util.Objects;

/**
 * Stand-in for Compose's TextMotion: one value, equal when the values are.
 */
public final class Extras {
    public final Object value;

    public Extras(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Extras && Objects.equals(value, ((Extras) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
