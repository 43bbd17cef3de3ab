/*
 * One shared instance, made through the private constructor, describes ConvertedOutput; its
 * element names list that class's constructor fields in the same order.
 */
package unnamed

/** The serializer of a RoomKernelParam row: its serial name and its fields in order. */
class ConvertedOutputSerializer private constructor() : Serializer {
    override fun getSerialName() = "com.androidvip.sysctlgui.data.models.KernelParamDTO"

    override fun getElementNames() = listOf("id", "name", "path", "value", "favorite", "taskerParam", "taskerList")

    companion object {
        @JvmField
        val instance = ConvertedOutputSerializer()
    }
}
