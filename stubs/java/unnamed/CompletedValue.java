package unnamed;

/**
 * Stand-in for kotlinx's JobSupport.Finishing: a job that is completing, with the root cause of
 * its failure if there is one.
 */
public final class CompletedValue {
    public final Throwable rootCause;

    public CompletedValue(Throwable rootCause) {
        this.rootCause = rootCause;
    }

    public Throwable exceptionOrNull() {
        return rootCause;
    }
}
