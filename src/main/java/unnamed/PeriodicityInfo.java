/*
 * A value type for a pair of long intervals. It is equal only to another PeriodicityInfo whose two
 * fields are both equal, and its hash and toString are built from both fields.
 */
package unnamed;

public final class PeriodicityInfo {
    public final long repeatIntervalMillis;
    public final long flexIntervalMillis;

    public PeriodicityInfo(long repeatIntervalMillis, long flexIntervalMillis) {
        this.repeatIntervalMillis = repeatIntervalMillis;
        this.flexIntervalMillis = flexIntervalMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The classes must match exactly; null or any other type gives false.
        boolean c = obj != null && PeriodicityInfo.class.equals(obj.getClass());
        if (!c) {
            return false;
        }
        PeriodicityInfo other = (PeriodicityInfo) obj;
        return other.repeatIntervalMillis == this.repeatIntervalMillis && other.flexIntervalMillis == this.flexIntervalMillis;
    }

    @Override
    public final int hashCode() {
        // Example: repeat 900000 and flex 300000 hash to 900000 * 31 + 300000 = 28200000. This
        // holds because Long.hashCode of a small non-negative long is the value itself.
        int _hash = Long.hashCode(this.repeatIntervalMillis) * 31;
        return Long.hashCode(this.flexIntervalMillis) + _hash;
    }

    @Override
    public final String toString() {
        return "PeriodicityInfo{repeatIntervalMillis=" + this.repeatIntervalMillis + ", flexIntervalMillis=" + this.flexIntervalMillis + "}";
    }
}
