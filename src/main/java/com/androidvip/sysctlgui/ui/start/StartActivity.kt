/*
 * Inflates the splash layout in onCreate, then runs startupStart in lifecycleScope, which cancels
 * it if the activity is destroyed first. The companion's checks take the activity so the root
 * check can resolve its ShellExecutor from Koin.
 */
package com.androidvip.sysctlgui.ui.start

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import unnamed.ActivityStartBinding
import unnamed.PreferencesWrapper
import unnamed.ShellExecutor
import unnamed.StartViewModel
import unnamed.hasBusybox
import unnamed.startupStart

/** The splash screen: checks root and busybox, then opens the next screen (startupStart). */
class StartActivity : ComponentActivity() {
    /**
     * ViewModelProvider(this) keeps one StartViewModel for this activity across configuration
     * changes.
     */
    val viewModel by lazy { ViewModelProvider(this)[StartViewModel::class.java] }
    val binding by lazy { ActivityStartBinding.inflate(layoutInflater) }
    val prefs: PreferencesWrapper by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        lifecycleScope.launch { startupStart(this@StartActivity) }
    }

    companion object {
        /** Root is there when the root shell runs a command. */
        suspend fun checkRoot(activity: StartActivity): Boolean = activity.get<ShellExecutor>().isRootAvailable()

        /**
         * Ignores the activity; hasBusybox makes its own ShellExecutor rather than taking Koin's.
         */
        suspend fun checkBusybox(activity: StartActivity): Boolean = hasBusybox()
    }
}
