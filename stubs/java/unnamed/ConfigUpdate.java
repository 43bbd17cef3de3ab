package unnamed;

/**
 * Stand-in for Ktor's validator hook that marks each request with expectSuccess.
 */
public final class ConfigUpdate {
    public final boolean expectSuccess;
    public final Object continuation;

    public ConfigUpdate(boolean expectSuccess, Object continuation) {
        this.expectSuccess = expectSuccess;
        this.continuation = continuation;
    }
}
