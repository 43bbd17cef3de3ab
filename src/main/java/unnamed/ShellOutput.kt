package unnamed

/** One kernel parameter: its sysctl key (vm.swappiness), the value to write and its /proc/sys path. */
class ShellOutput(private val name: String, private val path: String, private val value: String) {
    fun key() = name

    fun value() = value

    fun command() = path
}
