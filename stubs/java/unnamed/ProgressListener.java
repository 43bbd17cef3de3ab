package unnamed;

/**
 * Stand-in for ktor's ProgressListener: told the bytes sent so far and the whole length.
 */
public interface ProgressListener {
    void onProgress(long bytesSentTotal, Long contentLength);
}
