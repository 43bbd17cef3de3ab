@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "DEPRECATION_ERROR", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.content.res.XmlResourceParser
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/** Stand-in for kotlinx's undispatched start of a scoped coroutine, and Compose's XML parser steps. */
object InternalHelpers {
    /** Runs block at once on the caller's stack; its result, or COROUTINE_SUSPENDED. */
    @JvmStatic
    fun startUndispatched(
        coroutine: kotlinx.coroutines.internal.ScopeCoroutine<Any?>,
        alwaysRethrow: Boolean,
        receiver: CoroutineScope,
        block: suspend CoroutineScope.() -> Any?,
    ): Any? = coroutine.startUndispatchedOrReturn(receiver, block)

    /** Moves the parser to the first start tag; fails when there is none. */
    @JvmStatic
    fun skipToStartTag(parser: XmlResourceParser) {
        var type = parser.next()
        while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            type = parser.next()
        }
        if (type != XmlPullParser.START_TAG) throw XmlPullParserException("No start tag found")
    }

    /** The end of the document, or the end tag of the outermost element. */
    @JvmStatic
    fun isAtEnd(parser: XmlPullParser): Boolean = parser.eventType == XmlPullParser.END_DOCUMENT ||
        (parser.depth < 1 && parser.eventType == XmlPullParser.END_TAG)
}
