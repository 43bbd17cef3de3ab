/*
 * Sends each UiEvent kind through UiEffectHandler.n and checks its one side effect. The effects
 * are a permission request through a recording registry, an ACTION_VIEW activity start, a file
 * payload handed to a callback, a toast, and a notification flag being set. The permission and
 * notification Sources are shared with the handler, so the test can flip permission to granted
 * between sends and read the flag afterwards.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** One-shot screen events, each with its one side effect (API 35, so the permission can be asked). */
@RunWith(RobolectricTestRunner::class)
class UiEffectsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val requested = mutableListOf<Any?>()
    /**
     * onLaunch records the input, here the permission name, and launches nothing, so requests can
     * be counted.
     */
    private val registry = object : ActivityResultRegistry() {
        override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
            requested += input
        }
    }
    private val handled = mutableListOf<Any?>()
    private val permission = Source(false)
    private val notification = Source(false)
    private val handler = UiEffectHandler(
        ManagedActivityResultLauncher(registry.register("permission", ActivityResultContracts.RequestPermission()) {}),
        UriHandler(context), UnaryFunction { handled += it }, context, permission, notification
    )

    /**
     * n is a suspend function, so each send blocks until the handler returns and yields its return
     * value.
     */
    private fun send(event: UiEvent) = runBlocking { handler.n(event) }

    @Test
    fun eachEventDoesItsThing() {
        send(NotificationPermissionRequest.INSTANCE)
        // While permission is false, the request launches with POST_NOTIFICATIONS.
        assertEquals(listOf<Any?>(Manifest.permission.POST_NOTIFICATIONS), requested)
        permission.value = true
        send(NotificationPermissionRequest.INSTANCE)
        // Once permission is granted, a second request launches nothing, so the count stays at 1.
        assertEquals(1, requested.size)

        send(OpenLinkEvent("https://www.kernel.org/doc/"))
        // The link event starts an ACTION_VIEW activity whose data string is the link.
        val link = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://www.kernel.org/doc/", link.dataString)

        val payload = ud4()
        send(FileEvent(payload))
        assertEquals(listOf<Any?>(payload), handled)

        // The toast branch returns Unit.
        assertEquals(Unit, send(ToastEvent("Saved")))
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())

        send(NotificationsEnabled.INSTANCE)
        assertEquals(true, notification.value)
    }

    @Test
    fun anUnknownEventFails() {
        // An event subtype that no branch names ends in NoWhenBranchMatchedException.
        assertThrows(NoWhenBranchMatchedException::class.java) { send(object : UiEvent() {}) }
    }
}
