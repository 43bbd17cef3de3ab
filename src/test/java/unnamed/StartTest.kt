/*
 * Launches the start screen through the shared launch and nextScreen helpers and follows where it
 * sends the user. With consent already stored, it goes straight to MainActivity, passing the
 * intent's action on as the destination and the param extra along with it. Without consent it
 * opens ConsentActivity, whose button stores the consent and then opens MainActivity on the
 * forwarded destination. Both tests share the default preferences, so each stores what it needs
 * before launching.
 */
package unnamed

import android.content.Intent
import android.preference.PreferenceManager
import android.widget.TextView
import com.androidvip.sysctlgui.R
import com.androidvip.sysctlgui.ui.main.MainActivity
import com.androidvip.sysctlgui.ui.start.ConsentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Suppress("DEPRECATION")
    private val preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    @Test
    fun startWithConsentOpensMainAndForwardsTheDestination() {
        preferences.edit().putBoolean("edit_consent_granted", true).putBoolean("use_busybox", true).commit()
        // The intent action Favorites is handed to the next screen as the destination extra.
        val activity = launch(Intent("Favorites").putExtra("param", "vm.swappiness"))
        val next = nextScreen(activity)!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("Favorites", next.getStringExtra("destination"))
        assertEquals("vm.swappiness", next.getStringExtra("param"))
        // The status text still shows the busybox-check message when the next screen starts.
        assertEquals(activity.getString(R.string.splash_status_checking_busybox), activity.binding.statusText.text)
        assertTrue(activity.isFinishing)
        // busybox is there, so the stored choice stays
        assertTrue(preferences.getBoolean("use_busybox", false))
    }

    @Test
    fun firstStartAsksForConsentAndRecordingItOpensMainOnTheDestination() {
        val next = nextScreen(launch(Intent("Favorites")))!!
        assertEquals(ConsentActivity::class.java.name, next.component!!.className)

        // ConsentActivity is built from the very intent the start screen sent, so the destination
        // travels with it.
        val consent = Robolectric.buildActivity(ConsentActivity::class.java, next).setup().get()
        consent.findViewById<TextView>(R.id.consent_button)!!.performClick()
        assertTrue(preferences.getBoolean("edit_consent_granted", false))
        val main = shadowOf(consent).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The Favorites action becomes FavoritesRoute, the only route MainActivity lists.
        assertEquals(listOf<Any>(FavoritesRoute), Robolectric.buildActivity(MainActivity::class.java, main).setup().get().routes)
        assertTrue(consent.isFinishing)
    }
}
