package unnamed

/** The backup of parameter values; nothing in the app calls it yet. */
class BackupRepository
