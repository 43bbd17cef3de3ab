package unnamed

import android.content.res.XmlResourceParser

/** Stand-in for Compose's step to the first start tag of a vector resource. */
object XmlParsers {
    @JvmStatic
    fun seekToStartTag(parser: XmlResourceParser) = InternalHelpers.skipToStartTag(parser)
}
