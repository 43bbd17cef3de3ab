package unnamed;

import java.util.Objects;

/**
 * Stand-in for Compose's PlatformParagraphStyle: one value, equal when the values are.
 */
public final class ShapeStyle {
    public final Object value;

    public ShapeStyle(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShapeStyle && Objects.equals(value, ((ShapeStyle) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
