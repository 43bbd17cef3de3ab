/*
 * Builds a fresh StartUpTileService for each reading, resets its tile state to -1, starts
 * listening, and waits on the main looper until the service writes a real state, which is then
 * returned. The state comes from the run_on_start_up preference, so each commit below must happen
 * before the next reading.
 */
package unnamed

import android.preference.PreferenceManager
import android.service.quicksettings.Tile
import com.androidvip.sysctlgui.services.tiles.StartUpTileService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start-up tile with root: active while start-up runs, inactive when it is off or was never set. */
@RunWith(RobolectricTestRunner::class)
class StartUpTileTest {
    private val preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    private fun tileState(): Int {
        val service = Robolectric.buildService(StartUpTileService::class.java).create().get()
        // No Tile state constant is -1, so the wait below ends only once the service has set a
        // state. Without this reset, a leftover state would satisfy the wait at once.
        service.qsTile.state = -1
        service.onStartListening()
        awaitMainUntil { service.qsTile.state != -1 }
        return service.qsTile.state
    }

    @Test
    fun theTileFollowsRunOnStartUp() {
        assertEquals(Tile.STATE_INACTIVE, tileState())
        // commit() writes synchronously, so the service built next reads the new value.
        preferences.edit().putBoolean("run_on_start_up", true).commit()
        assertEquals(Tile.STATE_ACTIVE, tileState())
        preferences.edit().putBoolean("run_on_start_up", false).commit()
        assertEquals(Tile.STATE_INACTIVE, tileState())
    }
}
