package unnamed

/*
 * Stand-ins for Glance's action parameters as the files call them.
 */

/** Glance's ActionParameters.Pair: its value (a). */
class ActionParameterPair(@JvmField val key: Any?, @JvmField val a: Any?)

/** Glance's MutableActionParameters over its map. */
class MutableActionParameters(val map: MutableMap<Any?, Any?>)

/** The key every pair is stored under. */
object ActionParameterKey {
    @JvmField val G: Any = "ActionParameters.Key"
}
