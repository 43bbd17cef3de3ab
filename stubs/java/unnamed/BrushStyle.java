package unnamed;

import java.util.Objects;

/**
 * Stand-in for Compose's TextIndent: one value, equal when the values are.
 */
public final class BrushStyle {
    public final Object value;

    public BrushStyle(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BrushStyle && Objects.equals(value, ((BrushStyle) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
