/*
 * Holds one string constant, ACTION_LOAD, which @JvmField exposes to Java as a static field.
 */
package unnamed

/** The parameter profiles; nothing in the app calls it yet. It also holds a Ktor client hook (setup request). */
class ProfileRepo {
    companion object {
        @JvmField
        val ACTION_LOAD = "SetupRequest"
    }
}
