package unnamed

/** One command of the command list: what it runs, how it is run, and who may run it. */
data class ShellCommand(
    val cmd: String,
    val consoleCommand: String,
    val consoleRoot: String,
    val user: String,
    val group: String,
    val access: String
)
