/*
 * ConfigCollectJob adds a SharedFlowCollector to the coroutine context and runs SessionBlock under
 * it. The collector starts with an empty continuation slot. StartupWorkerCollectJob either starts
 * a new WidgetSession for the widget's id or, if one is already running, sends it an UpdateEvent.
 */
package unnamed

import android.content.Context

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.withContext

class ConfigCollectJob(
    val store: WidgetContent,
    val context: Context,
    val settings: WidgetId
) : suspend (SessionHost) -> Unit {

    override suspend fun invoke(session: SessionHost) {
        // Starts as null, so the first collect call has no earlier continuation to cancel.
        val reference = AtomicReference<CancellableContinuation<*>?>(null)
        val collector = SharedFlowCollector(reference, session)
        withContext(collector, SessionBlock(store, context, settings, null, 5))
    }
}

class StartupWorkerCollectJob(
    val context: Context,
    val settings: WidgetId,
    val store: WidgetContent
) : suspend (SessionManagerScope) -> Unit {

    override suspend fun invoke(manager: SessionManagerScope) {
        val id = settings.id

        if (!manager.isSessionRunning(context, SessionKeys.forWidget(id))) {
            val session = WidgetSession(store, settings, null)
            manager.startSession(context, session)
        } else {
            // Looked up with the same SessionKeys.forWidget key as the running check, so this
            // branch expects an existing WidgetSession entry.
            val session = manager.sessions[SessionKeys.forWidget(id)] as WidgetSession
            session.sendEvent(UpdateEvent)
        }
    }
}
