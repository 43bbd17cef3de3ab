package unnamed;

/**
 * Stand-in for kotlinx's DisposableHandle.
 */
public interface Disposable {
    void dispose();
}
