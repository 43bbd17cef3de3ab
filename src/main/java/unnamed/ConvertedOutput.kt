package unnamed

/** A row of the RoomKernelParam table: a stored kernel parameter (id 0 until Room gives it one). */
data class ConvertedOutput(
    val id: Int,
    val name: String,
    val path: String,
    val value: String,
    val favorite: Boolean,
    val taskerParam: Boolean,
    val taskerList: Int,
)
