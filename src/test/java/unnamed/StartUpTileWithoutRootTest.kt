/*
 * Starts StartUpTileService where root is refused and waits until the tile reports
 * STATE_UNAVAILABLE. The label must then be the no-root string resource.
 */
package unnamed

import android.service.quicksettings.Tile
import com.androidvip.sysctlgui.R
import com.androidvip.sysctlgui.services.tiles.StartUpTileService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start-up tile on a device that refuses root: unavailable, with the no-root label. */
@RunWith(RobolectricTestRunner::class)
class StartUpTileWithoutRootTest {
    @Test
    fun withoutRootTheTileIsUnavailable() {
        val service = Robolectric.buildService(StartUpTileService::class.java).create().get()
        service.onStartListening()
        // The state is set asynchronously, so reading it straight after onStartListening would
        // race with the service.
        awaitMainUntil { service.qsTile.state == Tile.STATE_UNAVAILABLE }
        assertEquals(Tile.STATE_UNAVAILABLE, service.qsTile.state)
        assertEquals(service.getString(R.string.tile_toggle_start_up_no_root_access_label), service.qsTile.label)
    }
}
