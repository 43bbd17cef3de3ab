/*
 * Each time the tile becomes visible, onStartListening launches SuspendActionLambda with the
 * service on a main-thread scope that lives until onDestroy cancels it. The shell executor and the
 * preferences are injected lazily.
 */
package com.androidvip.sysctlgui.services.tiles

import android.service.quicksettings.TileService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import unnamed.PreferencesWrapper
import unnamed.ShellExecutor
import unnamed.SuspendActionLambda

/** The "run on start-up" quick-settings tile: while it shows, it says whether start-up runs, or that there is no root. */
class StartUpTileService : TileService() {
    val rootUtils: Lazy<ShellExecutor> = inject()
    val appPrefs: Lazy<PreferencesWrapper> = inject()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onStartListening() {
        super.onStartListening()
        // A new coroutine starts on every call; earlier ones are not cancelled and run until they
        // finish or the scope is cancelled.
        scope.launch { SuspendActionLambda(this@StartUpTileService, 7).invoke(this) }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
