/*
 * Checks that the start screen, where busybox is missing, replaces a stored use_busybox true with
 * false, and still moves on to ConsentActivity because no consent is stored.
 */
package unnamed

import android.preference.PreferenceManager
import com.androidvip.sysctlgui.ui.start.ConsentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Runs on a device without busybox (see the pom's without-busybox execution). */
@RunWith(RobolectricTestRunner::class)
class StartWithoutBusyboxTest {
    @Test
    fun startWithoutBusyboxStoresUseBusyboxOff() {
        @Suppress("DEPRECATION")
        val preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        // Storing true first shows that the start screen actively writes false, rather than the
        // read falling back to a default.
        preferences.edit().putBoolean("use_busybox", true).commit()
        val next = nextScreen(launch())!!
        assertEquals(ConsentActivity::class.java.name, next.component!!.className)
        assertFalse(preferences.getBoolean("use_busybox", true))
    }

}
