package unnamed;

/**
 * Stand-in for a named gauge.
 */
public final class Gauge {
    public final String name;

    public Gauge(String name) {
        this.name = name;
    }
}
