package unnamed;

/**
 * Stand-in for Ktor's HttpClientConfig, which the default response validation captures.
 */
public final class ListStateConfig {
}
