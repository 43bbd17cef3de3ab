package unnamed

/** Runs the command that commits one kernel parameter through the root shell. */
interface BusyboxChecker {
    /** Returns what the command printed; [useBusybox] runs it as a busybox applet. */
    suspend fun run(output: ShellOutput, mode: CommitMode, useBusybox: Boolean): String
}
