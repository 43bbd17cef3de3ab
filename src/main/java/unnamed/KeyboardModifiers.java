/*
 * Value type over one packed int of modifier state: equals holds exactly when both packed ints
 * match, and hashCode and toString derive from that int alone.
 */
package unnamed;

/**
 * Keyboard modifier state packed into a single int.
 */
public final class KeyboardModifiers {
    public final int packedValue;

    public KeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof KeyboardModifiers) {
            int packedValue = ((KeyboardModifiers) other).packedValue;
            if (this.packedValue == packedValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        // The printed name is PointerKeyboardModifiers, which differs from the class name.
        return "PointerKeyboardModifiers(packedValue=" + this.packedValue + ")";
    }
}
