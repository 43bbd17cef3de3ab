package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Ktor's ClientPluginBuilder: the plugin's configuration (payload), the client it is
 * installed in (store), and the handlers it registers on the client's hooks (dispatch).
 */
public final class ActionScope {
    public final Object payload;
    public final HttpClient store;
    public final List<Object[]> handlers = new ArrayList<>();

    public ActionScope(Object payload, HttpClient store) {
        this.payload = payload;
        this.store = store;
    }

    /** Registers the handler on the hook, after the ones already there. */
    public void dispatch(Object hook, Object handler) {
        handlers.add(new Object[] {hook, handler});
    }
}
