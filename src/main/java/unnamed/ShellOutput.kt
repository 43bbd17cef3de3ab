/*
 * A plain value for one parameter. The three-argument constructor makes an unstored, non-favourite
 * one outside any Tasker list.
 */
package unnamed

/**
 * One kernel parameter: its id in the parameter database (0 until stored), sysctl name
 * (vm.swappiness), /proc/sys path and value, whether it is a favourite, and whether it is in a
 * Tasker list and which.
 */
data class ShellOutput(
    val id: Int,
    val name: String,
    val path: String,
    val value: String,
    val favorite: Boolean,
    val taskerParam: Boolean,
    val taskerList: Int,
) {
    constructor(name: String, path: String, value: String) : this(0, name, path, value, false, false, 0)

    /** The last segment of the name: swappiness for vm.swappiness. */
    val shortName: String
        get() = name.substringAfterLast('.')

    val isFavorite: Boolean
        get() = favorite

    /**
     * key() gives the sysctl name, and command() gives the path that echo mode redirects into.
     */
    fun key() = name

    fun value() = value

    fun command() = path
}
