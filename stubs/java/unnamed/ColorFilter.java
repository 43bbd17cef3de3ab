package unnamed;

import java.util.Objects;

/**
 * Stand-in for Compose's LineHeightStyle: one value, equal when the values are.
 */
public final class ColorFilter {
    public final Object value;

    public ColorFilter(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorFilter && Objects.equals(value, ((ColorFilter) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
