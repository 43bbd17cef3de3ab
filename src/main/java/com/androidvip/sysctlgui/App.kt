/*
 * Sets up process-wide services before any receiver, worker or activity runs: onCreate starts the
 * one Koin container they all resolve from, and WorkManager takes its configuration from the
 * property below on first use.
 */
package com.androidvip.sysctlgui

import android.app.Application
import androidx.work.Configuration
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import unnamed.appModules

/**
 * The app: starts Koin once, with the Android context and the app's modules, and gives WorkManager
 * its configuration, from which it starts on first use (no library's start-up provider is merged
 * into this manifest).
 */
class App : Application(), Configuration.Provider {
    /**
     * A default Configuration with no custom worker factory, so workers are built through their
     * (Context, WorkerParameters) constructors.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            modules(appModules)
        }
    }

    /** Called only where the process is emulated (a test's end): the next application starts its own Koin. */
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
