package unnamed;

public final class KeyValuePair {
    public final Object key;
    public ScopeKey scope;

    public KeyValuePair(Object instance, ScopeKey scope) {
        this.key = instance;
        this.scope = scope;
    }

    /**
     * key must not be null in either pair; scope is compared null-aware.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof KeyValuePair) {
            other = (KeyValuePair)other;
            return ((KeyValuePair)other).key.equals(this.key) && Equality.areEqual(((KeyValuePair)other).scope, this.scope);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // scope is mutable and part of the hash, so changing it while the pair sits in a hash set
        // or map key breaks lookup; a null scope hashes as 0, as equals takes it.
        int n = CodeHelpers.mixHash(0, this.key.hashCode() * 31, 31);
        return (this.scope == null ? 0 : this.scope.hashCode()) + n;
    }
}
