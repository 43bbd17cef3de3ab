/*
 * A named metric group that pairs a current gauge with a second gauge whose name adds " maximum".
 * For example, "heap" gives gauges "heap" and "heap maximum", and toString returns the bare name.
 */
package unnamed;

public final class NamedMetric implements MetricGroup {
    public final Gauge current;
    public final String name;
    public final Gauge maximum;

    public NamedMetric(String str) {
        this.name = str;
        this.current = new Gauge(str);
        this.maximum = new Gauge(str.concat(" maximum"));
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
