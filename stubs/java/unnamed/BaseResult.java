package unnamed;

/**
 * Stand-in for WorkManager's ListenableWorker.Result, whose constructor is not open to the app.
 */
public abstract class BaseResult {
}
