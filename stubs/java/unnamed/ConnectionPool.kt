package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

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

/**
 * Child coroutine bodies by variant: 0 a request's block run with its connection; 1 an animation
 * target animated with the current spec, then the finished listener told; 5 the constraint watcher
 * of a delegated worker, which records why the constraints stopped being met and cancels its future.
 */
class SuspendBlock private constructor(private val variant: Int, private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?) :
    suspend (CoroutineScope) -> Any? {
    constructor(block: BodyFunction, connection: ScopedConnection, completion: Continuation<*>?) : this(0, block, connection, null, null)

    constructor(a: Any?, b: Any?, c: Any?, d: Any?, completion: Continuation<*>?, variant: Int) : this(variant, a, b, c, d)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (variant) {
        0 -> suspendCoroutineUninterceptedOrReturn { continuation -> (a as BodyFunction).invoke(b, continuation) }
        1 -> {
            val reached = (b as TargetHandler).animateTo(a, (c as MutableHolder).value)
            ((d as MutableHolder).value as ((Any?) -> Any?)?)?.invoke(reached)
        }
        else -> {
            val notMet = (a as androidx.work.impl.constraints.WorkConstraintsTracker).track(b as androidx.work.impl.model.WorkSpec)
                .filterIsInstance<androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet>().first()
            (c as java.util.concurrent.atomic.AtomicInteger).set(notMet.reason)
            (d as com.google.common.util.concurrent.ListenableFuture<*>).cancel(true)
        }
    }
}
