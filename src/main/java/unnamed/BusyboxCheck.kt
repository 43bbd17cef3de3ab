/*
 * hasBusybox reports whether busybox true succeeds in a new root shell; BusyboxCheck keeps that
 * answer, which is false until refresh runs.
 */
package unnamed

/** Whether the root shell can run busybox. */
suspend fun hasBusybox(): Boolean = ShellExecutor().succeeds("busybox true")

/** The device's busybox availability, as last checked by [refresh]. */
class BusyboxCheck {
    var available = false
        private set

    suspend fun refresh() {
        available = hasBusybox()
    }
}
