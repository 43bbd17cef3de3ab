/*
 * The flag is written and MainActivity started only when the button is tapped, after which
 * ActionDispatcher runs; until the tap, nothing is stored.
 */
package com.androidvip.sysctlgui.ui.start

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.content.edit
import com.androidvip.sysctlgui.R
import com.androidvip.sysctlgui.ui.main.MainActivity
import org.koin.android.ext.android.get
import unnamed.ActionDispatcher

/** Asks the user to agree to edit kernel parameters, records edit_consent_granted and opens the main screen with the destination it was given. */
class ConsentActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consent)
        // The !! throws at creation if the layout has no consent_button.
        findViewById<View>(R.id.consent_button)!!.setOnClickListener {
            get<SharedPreferences>().edit {
                putBoolean("edit_consent_granted", true)
            }
            // putExtras copies every extra, so the destination given here reaches MainActivity's
            // onCreate unchanged.
            startActivity(Intent(this, MainActivity::class.java).putExtras(intent))
            ActionDispatcher(11, this).compute()
        }
    }

    companion object {
        @JvmField
        var flags = 0
    }
}
