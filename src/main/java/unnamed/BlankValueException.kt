package unnamed

/** A blank value was to be written while allow_blank_values is off. */
class BlankValueException : Exception()
