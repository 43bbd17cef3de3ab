/*
 * Writes a key/value shell output through the executor and checks that the write took effect, with
 * its rules read from the wrapped preferences. applyValue picks sysctl or echo mode, runs the
 * command and checks the output for that mode. Any failure ends as a CommitModeException or a
 * ValueRejectedException.
 */
package unnamed

class SysctlCommitter(
    private val executor: BusyboxChecker,
    private val config: LegacyConfig
) {
    suspend fun applyValue(output: ShellOutput) {
        val preferences = (config as PreferencesWrapper).preferences
        // Blank values are refused unless allow_blank_values is set, and it defaults to false.
        if (output.value().isBlank() && !preferences.getBoolean("allow_blank_values", false)) {
            throw BlankValueException()
        }

        val commitModeName = preferences.getString("commit_mode", "sysctl") ?: "sysctl"
        // Any commit_mode other than "echo", including a missing one, falls back to sysctl.
        val mode = if (commitModeName == "sysctl") {
            CommitMode.SYSCTL
        } else {
            if (commitModeName == "echo") CommitMode.ECHO else CommitMode.SYSCTL
        }

        try {
            val result = executor.run(
                output,
                mode,
                preferences.getBoolean("use_busybox", false)
            )

            val verificationPassed = when (mode) {
                // sysctl confirms the change with a "key = value" line for the written key
                CommitMode.SYSCTL -> {
                    OutputLines(result)
                        .asSequence()
                        .any { line ->
                            val separatorIndex = line.indexOf('=')
                            // For key "vm.swappiness", the line "vm.swappiness = 60" passes, but a
                            // line with no '=' or with another key does not.
                            separatorIndex >= 0 &&
                                line.substring(0, separatorIndex).trim() == output.key()
                        }
                }

                // In echo mode, any output at all counts as a failed check.
                CommitMode.ECHO -> result.isEmpty()
            }

            if (!verificationPassed) {
                throw CommitModeException(
                    when (mode) {
                        CommitMode.SYSCTL -> "Sysctl command for '${output.key()}' executed, but output did not confirm the change. Output: '$result'. Try using '${CommitMode.ECHO}' mode."
                        CommitMode.ECHO -> "Echo command for '${output.command()}' executed, but output was not empty. Output: '$result'. Try using '${CommitMode.SYSCTL}' mode."
                    }
                )
            }
        } catch (e: CommitModeException) {
            // Rethrown unchanged so the generic Exception handler below does not wrap the check
            // failure a second time.
            throw e
        } catch (e: CommandExecutionException) {
            // The message puts the cause's message first and the exception's own message after it,
            // joined by " <- ".
            throwCommandFailure("${e.cause?.message.orEmpty()} <- ${e.message}", mode, output)
        } catch (e: Exception) {
            throwCommandFailure(e.message.orEmpty(), mode, output)
        }
    }

    /**
     * Always throws, so the catch blocks that call it need no value to return.
     */
    private fun throwCommandFailure(result: String, mode: CommitMode, output: ShellOutput): Nothing {
        val message = when (mode) {
            CommitMode.SYSCTL -> "Failed to execute sysctl command for '${output.key()}'"
            CommitMode.ECHO -> "Failed to write value '${output.value()}' to '${output.command()}'"
        } + result
        throw ValueRejectedException(message)
    }
}
