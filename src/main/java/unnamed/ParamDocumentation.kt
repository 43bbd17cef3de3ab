package unnamed

import android.content.Context

/** A parameter's documentation: its name, the text, the text as HTML when it has links, and where it is online. */
data class ParamDescription(val name: String, val plainText: String, val htmlText: String?, val url: String?)

/** The documentation under the edit screen's name. */
typealias ParamDocumentation = ParamDescription

/** The context the documentation is read from: its string resources and raw files. */
class ContextHolder(@JvmField val context: Context)
