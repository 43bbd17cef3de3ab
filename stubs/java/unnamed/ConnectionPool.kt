package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * Stand-ins for Room's connection pool of one connection: the driver that opens it, the opened
 * connection, the pool's connection of a request and the coroutine-context element that carries it
 * to nested requests.
 */

/** Room's ConnectionPool: runs a block on a connection; close closes what it opened. */
interface ConnectionProvider : AutoCloseable {
    fun request(isReadOnly: Boolean, block: BodyFunction, frame: Continuation<Any?>): Any?
}

/** androidx.sqlite's SQLiteDriver: opens a connection to a database file. */
class ConnectionDriver(private val driver: SQLiteDriver) {
    val opened = ArrayList<DriverConnection>()

    fun open(endpoint: String): DriverConnection = DriverConnection(driver.open(endpoint)).also { opened.add(it) }
}

/** An opened connection. */
class DriverConnection(val connection: SQLiteConnection) : AutoCloseable {
    var closed = false

    override fun close() {
        connection.close()
        closed = true
    }
}

/** The pool's connection of a request: the opened connection and the pool's handler. */
class ScopedConnection(val handler: BodyFunction, val session: DriverConnection)

/** The coroutine-context element that carries a request's connection to nested requests. */
class ConnectionElement(@JvmField val connection: ScopedConnection) : AbstractCoroutineContextElement(KEY) {
    companion object {
        @JvmField
        val KEY = object : CoroutineContext.Key<ConnectionElement> {}
    }
}

/** A request's block run with its connection, as a coroutine body. */
class SuspendBlock(private val block: BodyFunction, private val connection: ScopedConnection, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> block.invoke(connection, continuation) }
}
