/*
 * Runs suspending request bodies against a driver connection that is opened on first use and then
 * shared. The connection comes from a lazy value whose kind-4 MultiTask calls client.open with the
 * endpoint. close touches that connection only if it was opened.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LazyConnection implements ConnectionProvider {
    public final ConnectionDriver client;
    public final String endpoint;
    public final BodyFunction handler;
    public final LazyValue lazySession;

    public LazyConnection(ConnectionDriver client, String endpoint, BodyFunction handler) {
        this.client = client;
        this.endpoint = endpoint;
        this.handler = handler;
        this.lazySession = new LazyValue(new MultiTask(4, this));
    }

    @Override
    public final void close() throws Exception {
        LazyValue lazyValue = this.lazySession;
        if (lazyValue.isInitialized()) {
            ((DriverConnection) lazyValue.getValue()).close();
        }
    }

    @Override
    public final Object request(boolean z, BodyFunction bodyFunction, Continuation frame) {
        ConnectionElement element = (ConnectionElement) frame.getContext().get(ConnectionElement.KEY);
        ScopedConnection current;
        if (element != null) {
            current = element.connection;
        } else {
            current = null;
        }
        // A request that already runs under a connection element reuses that connection directly,
        // so nested requests share one scoped connection instead of creating another.
        if (current != null) {
            return bodyFunction.call(current, frame);
        }
        DriverConnection session = (DriverConnection) this.lazySession.getValue();
        BodyFunction handler = this.handler;
        ScopedConnection connection = new ScopedConnection(handler, session);
        // The new ScopedConnection is added to the coroutine context around the body, and that is
        // how nested requests find it through ConnectionElement.KEY.
        return MaterialHelpers.withContext(new ConnectionElement(connection), new SuspendBlock(bodyFunction, connection, null), frame);
    }
}
