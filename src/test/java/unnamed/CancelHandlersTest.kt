/*
 * Tests the cancellation helpers: DisposeHandlersOnCancel over AwaitNode handles,
 * InvokeOnceHandler, ScheduledFutureHandle, and ScopeCloser on a real Koin instance. disposed
 * starts empty in every test, since JUnit builds a new instance for each test method.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

class CancelHandlersTest {
    private val disposed = mutableListOf<String>()

    private fun node(name: String?) = AwaitNode().apply {
        // A null name leaves the lateinit handle unset, giving a node without a handle.
        if (name != null) handle = Disposable { disposed += name }
    }

    @Test
    fun cancellingDisposesEveryAwaitedHandleOnceInOrder() {
        DisposeHandlersOnCancel(arrayOf(node("a"), node("b"))).onCancellation(RuntimeException())
        assertEquals(listOf("a", "b"), disposed)
    }

    @Test
    fun aNodeWithoutHandleStopsTheDisposal() {
        val handler = DisposeHandlersOnCancel(arrayOf(node("a"), node(null), node("c")))
        // Disposal runs in order and stops at the unset handle: a is disposed, and c never is.
        val error = assertThrows(UninitializedPropertyAccessException::class.java) { handler.disposeAll() }
        assertEquals("lateinit property handle has not been initialized", error.message)
        assertEquals(listOf("a"), disposed)
    }

    @Test
    fun invokeOnceHandlerCallsItsHandlerOnlyTheFirstTime() {
        val causes = mutableListOf<Any?>()
        val handler = InvokeOnceHandler { cause -> causes += cause }
        val first = IllegalStateException("first")
        handler.l(first)
        handler.l(IllegalStateException("second"))
        // Only the first cause reaches the handler, and the second call is ignored.
        assertEquals(listOf<Any?>(first), causes)
        assertTrue(handler.k())
    }

    @Test
    fun disposingAHandleCancelsItsScheduledFuture() {
        val executor = ScheduledThreadPoolExecutor(1)
        val future = executor.schedule({}, 1, TimeUnit.HOURS)
        // The handle's call must cancel the pending hour-long future; shutdownNow then releases
        // the executor's thread.
        ScheduledFutureHandle(future).a()
        assertTrue(future.isCancelled)
        executor.shutdownNow()
    }

    @Test
    fun closingDeletesOnlyItsOwnScope() {
        val koin = koinApplication { }.koin
        koin.createScope("first", named("screen"))
        koin.createScope("second", named("screen"))
        // Both scopes share one qualifier, so closing by id must leave second in place.
        ScopeCloser("first", KoinContainer(koin)).close()
        assertNull(koin.getScopeOrNull("first"))
        assertEquals("second", koin.getScope("second").id)
    }
}
