package unnamed

/** Stand-in for Compose's MutatePriority. */
enum class LockPriority {
    /**
     * Only Default here; Compose's MutatePriority also has UserInput and PreventUserInput.
     */
    Default
}
