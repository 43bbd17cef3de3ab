package unnamed;

/**
 * Stand-in for kotlinx's DisposableHandle, whose dispose() the files call a().
 */
public interface DisposableHandle {
    void a();
}
