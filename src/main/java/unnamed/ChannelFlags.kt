/*
 * Three string constants; @JvmField makes each a static field that Java reads directly, with no
 * companion getter.
 */
package unnamed

/**
 * The app's channel flags; nothing in the app calls it yet. It also holds Ktor client hooks: send
 * (ACTION_SET), request error (ACTION_FILTER) and response body transform (ACTION_CHARSET).
 */
class ChannelFlags {
    companion object {
        @JvmField
        val ACTION_SET = "Send"

        @JvmField
        val ACTION_FILTER = "RequestError"

        @JvmField
        val ACTION_CHARSET = "TransformResponseBody"
    }
}
