package unnamed

import android.database.SQLException

/**
 * Reads the table set of [database] on the given connection.
 */
suspend fun queryWithDatabase(
    database: AppDatabase,
    value: QueryInput,
): Set<*> {
    return AppDatabase.queryTables(database, value)
}

/**
 * Reads the table set inside an immediate transaction. Returns an empty set
 * when [observer] is already in a transaction or the read fails.
 */
suspend fun queryObservedTables(
    database: AppDatabase,
    observer: TableObserver,
): Set<*> {
    if (observer.isInTransaction()) {
        return emptySet<Any?>()
    }
    return try {
        // IMMEDIATE takes the write lock when the transaction begins.
        observer.withTransaction(TransactionMode.IMMEDIATE) { connection ->
            queryWithDatabase(database, connection)
        }
    } catch (ignoredException: SQLException) {
        // Read failures give the caller an empty set, the same result as an already open
        // transaction.
        emptySet<Any?>()
    }
}
