package unnamed

/*
 * The command list's values: where a command comes from, and the state a row shows.
 */

/** Where a command of the list comes from. */
interface CommandSource

/** A command of the list. */
class CommandEntry(@JvmField val command: ShellCommand) : CommandSource

/** The state a row of the command list shows. */
data class CommandState(val command: ShellCommand)
