package unnamed

/** A row of the ParamChangeHistory table: one applied change of a kernel parameter. */
data class ParamChange(
    @JvmField val id: Long,
    val paramName: String,
    val path: String,
    val previousValue: String,
    val newValue: String,
    val changedAt: Long,
)
