package com.androidvip.sysctlgui.services.tiles

import android.preference.PreferenceManager
import android.service.quicksettings.TileService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.PreferencesWrapper
import unnamed.ShellExecutor
import unnamed.SuspendActionLambda

/** The "run on start-up" quick-settings tile: while it shows, it says whether start-up runs, or that there is no root. */
class StartUpTileService : TileService() {
    val rootUtils: Lazy<ShellExecutor> = lazy { ShellExecutor() }
    val appPrefs: Lazy<PreferencesWrapper> = lazy { PreferencesWrapper(PreferenceManager.getDefaultSharedPreferences(this)) }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onStartListening() {
        super.onStartListening()
        scope.launch { SuspendActionLambda(this@StartUpTileService, 7).invoke(this) }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
