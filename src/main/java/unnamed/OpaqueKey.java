/*
 * Value wrapper whose equality and hash code come only from the key string, and whose toString
 * prints OpaqueKey(key=...).
 */
package unnamed;

public final class OpaqueKey {
    public final String key;

    public OpaqueKey(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OpaqueKey) {
                OpaqueKey otherKey = (OpaqueKey)other;
                // Two distinct instances holding equal strings are equal, while a null key makes
                // equals and hashCode throw NullPointerException.
                if (this.key.equals(otherKey.key)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.append(new StringBuilder("OpaqueKey(key="), this.key, ')');
    }
}
