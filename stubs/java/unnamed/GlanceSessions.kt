package unnamed

import android.content.Context
import android.os.Bundle
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/*
 * Stand-ins for Glance's app-widget sessions: the widget and its id, the session side that
 * receives the widget's content, the session manager, and the merged lambdas that run them. Glance
 * renders the content on the home screen and is not rebuilt: a session keeps what it was given.
 */

/** Glance's GlanceAppWidget: what an app widget shows, provided through provideContent. */
abstract class WidgetContent {
    abstract suspend fun provideGlance(context: Context, id: WidgetId)
}

/** Glance's AppWidgetId. */
data class WidgetId(val id: Int) {
    val appWidgetId: Int
        get() = id
}

/** The session side of a widget's composition: the contents handed to it, newest last. */
class SessionHost {
    val contents = ArrayList<Function2<Any?, Any?, Any?>?>()

    fun start(content: Function2<Any?, Any?, Any?>) {
        contents.add(content)
    }

    /** The content is withdrawn (its provider was cancelled). */
    fun clear() {
        contents.add(null)
    }
}

/** The key provideContent finds the session's collector under. */
object SharedFlowCollectorKey : CoroutineContext.Key<SharedFlowCollector>

/** The session's body by kind; kind 5 runs the widget's provideGlance. */
class SessionBlock(
    private val store: WidgetContent,
    private val context: Context,
    private val settings: WidgetId,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = store.provideGlance(context, settings)
}

/** Glance's unique name of a widget's session. */
object SessionKeys {
    @JvmStatic
    fun forWidget(id: Int) = "appWidget-$id"
}

/** Glance's event that asks a running session to update its widget. */
object UpdateEvent

/** Glance's AppWidgetSession of a widget: the events sent to it. */
class WidgetSession(val widget: WidgetContent, val id: WidgetId, val options: Bundle?) {
    constructor(widget: WidgetContent, id: WidgetId, options: Bundle?, defaults: Int) : this(widget, id, options)

    val key = SessionKeys.forWidget(id.id)
    val events = ArrayList<Any>()

    /** The errors its composition reported. */
    val compositionErrors = ArrayList<Throwable>()

    fun onCompositionError(context: Context, error: Throwable) {
        compositionErrors.add(error)
    }

    /**
     * Only records the event. In Glance, a running session receives the event and acts on it; here
     * nothing ever reads it.
     */
    suspend fun sendEvent(event: Any) {
        events.add(event)
    }
}

/** Glance's session manager: the sessions running, by key. */
class SessionManagerScope {
    val sessions = LinkedHashMap<String, Any?>()

    suspend fun isSessionRunning(context: Context, key: String): Boolean = sessions.containsKey(key)

    /**
     * Only stores the session under its key, so isSessionRunning then reports it as running.
     * Glance's SessionManager also schedules the session's work to run, which never happens here.
     */
    suspend fun startSession(context: Context, session: WidgetSession) {
        sessions[session.key] = session
    }

    /** isSessionRunning, called with its continuation. */
    @JvmName("isSessionRunningWith")
    fun isSessionRunning(context: Context, key: String, continuation: Continuation<Any?>): Any? = sessions.containsKey(key)

    /** startSession, called with its continuation. */
    @JvmName("startSessionWith")
    fun startSession(context: Context, session: WidgetSession, continuation: Continuation<Any?>): Any? {
        sessions[session.key] = session
        return Unit
    }
}
