package unnamed

/** Stand-in for the pointer icon shown while a stylus hovers over a handwriting field. */
class StylusPointerIcon {
    override fun toString() = "handwriting"
}
