package unnamed

/*
 * Stand-ins for Compose's slot table as its diagnostics read it: five ints a group (key, flags,
 * parent, size, data start), flag 0x20000000 marking an object key, 0x08000000 a mark and
 * 0x04000000 a mark inside. Groups are stored without a gap, so an address is its index.
 */

/** Compose's CompositionContext, compared by identity. */
class CompositionReference

/** Compose's CompositionContextHolder. */
class ReferenceHolder(val reference: CompositionReference)

/** Compose's RememberObserverHolder. */
class RememberObserverHolder(val wrapped: Any?)

/** Compose's GroupSourceInformation: where a group starts in its parent's data. */
class GroupSourceInfo(val offset: Int)

/** Compose's key of the group that remembers a composition reference. */
object GroupKeys {
    @JvmField
    val REFERENCE: Any = "reference"
}

/** Collects one trace entry a group: key, object key, source information and position. */
interface TraceCollector {
    val trace: Any

    fun addGroup(key: Int, dataKey: Any?, sourceInformation: Any?, position: Any?)
}

/** Compose's source-information trace of a reader's or a writer's groups. */
class SourceTraceBuilder(val table: Any) : TraceCollector {
    override val trace = ArrayList<List<Any?>>()

    override fun addGroup(key: Int, dataKey: Any?, sourceInformation: Any?, position: Any?) {
        trace.add(listOf(key, dataKey, sourceInformation, position))
    }
}

/** Compose's SlotReader over the groups, their slots, object keys and source information. */
class SlotReader(
    @JvmField val groups: IntArray,
    private val slots: Array<Any?>,
    private val objectKeys: Map<Int, Any?>,
    private val sourceInformation: Map<Int, Any?>,
) {
    val table: SlotReader
        get() = this

    fun sourceInformationOf(group: Int): Any? = sourceInformation[group]

    fun parent(group: Int): Int = groups[group * 5 + 2]

    /**
     * The anchor is the bare group index, whereas Compose returns an Anchor object that follows
     * its group when groups move.
     */
    fun anchor(group: Int): Any = group

    fun hasObjectKey(group: Int): Boolean = (groups[group * 5 + 1] and 0x20000000) != 0

    fun objectKey(groups: IntArray, group: Int): Any? = objectKeys[group]

    fun groupKey(group: Int): Int = groups[group * 5]

    fun hasMark(group: Int): Boolean = (groups[group * 5 + 1] and 0x08000000) != 0

    fun containsMark(group: Int): Boolean = (groups[group * 5 + 1] and 0x04000000) != 0

    fun groupGet(group: Int, index: Int): Any? = slots[groups[group * 5 + 4] + index]
}

/** Compose's SlotWriter as its diagnostics read it. */
class SlotWriter(
    @JvmField val groups: IntArray,
    private val objectKeys: Map<Int, Any?>,
    private val sourceInformation: Map<Int, Any?>,
    @JvmField val sourceInformationMap: Map<Int, GroupSourceInfo>?,
) {
    @JvmField var closed = false
    @JvmField var parent = -1
    @JvmField var currentSlot = 0

    fun size(): Int = groups.size / 5

    fun parentIndex(groups: IntArray, index: Int): Int = groups[index * 5 + 2]

    fun dataIndex(groups: IntArray, address: Int): Int = groups[address * 5 + 4]

    fun groupIndexToAddress(index: Int): Int = index

    fun groupKey(index: Int): Int = groups[index * 5]

    fun groupObjectKey(index: Int): Any? = objectKeys[index]

    fun sourceInformationOf(index: Int): Any? = sourceInformation[index]

    fun anchor(index: Int): Any = index
}
