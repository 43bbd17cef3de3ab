package unnamed;

/**
 * Stand-in for the restartable composable a RequestRunner replays: under its tag it shows the
 * source body, then the three others that are given. It also holds two Ktor client hooks: the
 * receive-error hook (ACTION_LOG) and the response hook (ACTION_CLEAR).
 */
public final class ScopeLogger {
    public static final String ACTION_LOG = "ReceiveError";
    public static final String ACTION_CLEAR = "ResponseHook";

    public void execute(String tag, BodyFunction source, boolean flag, DispatchHelper dispatcher, BodyFunction left,
            BodyFunction right, BodyFunction third, ScopeRef scope, RunOptions options, StateMachine stateMachine,
            ResultCallback callback, Composer composer, int changed) {
        ((ComposeComposer) composer).emit(new UiNode("Host", tag, true, null));
        for (BodyFunction body : new BodyFunction[] {source, left, right, third}) {
            if (body != null) {
                body.invoke(composer, changed);
            }
        }
    }
}
