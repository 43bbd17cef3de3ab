/*
 * Two write modes; SYSCTL has ordinal 0 and ECHO ordinal 1.
 */
package unnamed

/** How a value is written: `sysctl -w key=value`, or echo into the parameter's path. */
enum class CommitMode {
    SYSCTL,
    ECHO
}
