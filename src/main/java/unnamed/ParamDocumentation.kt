package unnamed

/** A parameter's documentation: as HTML when it has links, and as plain text. */
data class ParamDocumentation(val htmlText: String?, val plainText: String)
