package unnamed;

/**
 * Stand-in for Ktor's Android engine configuration: its connect and read timeouts in
 * milliseconds, 100000 each until set.
 */
public final class TimeoutConfig {
    public int connectTimeout = 100000;
    public int readTimeout = 100000;
}
