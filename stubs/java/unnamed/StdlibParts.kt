package unnamed

import java.util.AbstractList

/*
 * Stand-ins for kotlin stdlib pieces as the files call them; each hands on to the stdlib.
 */

/** kotlin's ListBuilder: a list that can be made read-only (h), its length (g), checkIsMutable (k). */
class ListBuilder(capacity: Int) : AbstractList<Any?>() {
    private val items = ArrayList<Any?>(capacity)

    @JvmField var h = false

    val g: Int
        get() = items.size

    fun k() {
        if (h) throw UnsupportedOperationException()
    }

    override val size: Int
        get() = items.size

    override fun get(index: Int): Any? = items[index]

    /**
     * set and remove come from java's AbstractList and always throw, where kotlin's ListBuilder
     * allows them while h is false.
     */
    override fun add(element: Any?): Boolean {
        k()
        return items.add(element)
    }

    companion object {
        /** The shared empty read-only list. */
        @JvmField val i = ListBuilder(0).also { it.h = true }
    }
}

/** kotlin's ArrayAsCollection: the array as a collection. */
class ArrayAsCollection<T>(private val values: Array<out T>, private val isVarargs: Boolean) : AbstractCollection<T>() {
    override val size: Int
        get() = values.size

    override fun iterator(): Iterator<T> = values.iterator()
}

/** kotlin's mapCapacity and putAll of pairs. */
object MapBuilders {
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int = if (expectedSize < 3) expectedSize + 1 else expectedSize + expectedSize / 3

    @JvmStatic
    fun putAll(map: MutableMap<Any?, Any?>, pairs: Array<*>) {
        for (pair in pairs) {
            pair as Pair<*, *>
            map[pair.first] = pair.second
        }
    }
}

/** kotlin's index and unsupported-operation failures. */
object CollectionFailures {
    @JvmStatic
    fun throwIndexOutOfBounds(toIndex: Int, size: Int, middle: String, prefix: String): Nothing =
        throw IndexOutOfBoundsException(prefix + toIndex + middle + size + ").")

    @JvmStatic
    fun throwUnsupportedOperation(message: String): Nothing = throw UnsupportedOperationException(message)
}

/** kotlin's lazily computed value. */
interface LazyRef {
    fun getValue(): Any?
}
