/*
 * Builds sysctl or echo commands from a parameter and runs every command as su -c on the IO
 * dispatcher. Every public call goes through start, which returns the exit status and the merged
 * output with trailing whitespace trimmed. run returns the text whatever the status, read returns
 * it only on status 0, and succeeds and isRootAvailable look only at the status.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

/** The root checker under the tile's name. */
typealias RootUtils = ShellExecutor

/** Runs commands through `su -c` and gives back what they printed, errors included. */
class ShellExecutor : BusyboxChecker {
    /** Where the commands run. */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun run(output: ShellOutput, mode: CommitMode, useBusybox: Boolean): String {
        val command = when (mode) {
            // For vm.swappiness and 10 this gives sysctl -w 'vm.swappiness=10', with key=value as
            // one quoted word.
            CommitMode.SYSCTL -> "sysctl -w " + quote("${output.key()}=${output.value()}")
            // Writes through shell redirection into the parameter's path, for example echo '10' >
            // /proc/sys/vm/swappiness.
            CommitMode.ECHO -> "echo " + quote(output.value()) + " > " + output.command()
        }
        return execute(if (useBusybox) "busybox $command" else command)
    }

    private suspend fun execute(command: String): String = start(command).second

    /** What [command] printed, or null when it failed. */
    suspend fun read(command: String): String? = start(command).let { (status, text) -> if (status == 0) text else null }

    /** Whether a root shell is there: it runs a command that does nothing. */
    suspend fun isRootAvailable(): Boolean = succeeds("true")

    /** Whether the root shell ran [command] and it exited with status 0. */
    suspend fun succeeds(command: String): Boolean = start(command).first == 0

    // The exit status and the output of one command run through su.
    private suspend fun start(command: String): Pair<Int, String> = withContext(Dispatchers.IO) {
        try {
            val process = ProcessBuilder("su", "-c", command).redirectErrorStream(true).start()
            // The output is read to its end before waitFor, so a process that fills the pipe
            // cannot block waiting for a reader.
            val text = process.inputStream.bufferedReader().use { it.readText() }
            process.waitFor() to text.trimEnd()
        } catch (e: IOException) {
            // Only a failure to start the process or read its output is thrown; a non-zero exit
            // comes back as the status.
            throw CommandExecutionException("Could not run '$command'", e)
        }
    }

    // Single quotes keep a value with spaces ("4096 87380 6291456") as one shell word.
    private fun quote(text: String) = "'" + text.replace("'", "'\\''") + "'"
}
