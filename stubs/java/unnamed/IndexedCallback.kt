package unnamed

/**
 * Stand-in for a merged class of callbacks chosen by kind; kind 8 is a session's cancellation
 * handler: the widget's content is withdrawn from the session.
 */
class IndexedCallback(val kind: Int, private val target: Any? = null) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (kind == 8) (target as SessionHost).clear()
    }
}
