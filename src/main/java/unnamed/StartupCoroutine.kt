package unnamed

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import com.androidvip.sysctlgui.R
import com.androidvip.sysctlgui.ui.main.MainActivity
import com.androidvip.sysctlgui.ui.start.ConsentActivity
import com.androidvip.sysctlgui.ui.start.StartActivity
import com.androidvip.sysctlgui.ui.start.StartErrorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * When [delayFirst] is set, waits 100 ms and then refreshes [check].
 */
suspend fun CoroutineScope.startupBusyboxCheck(
    check: BusyboxCheck,
    delayFirst: Boolean,
) {
    if (delayFirst) {
        delay(100L)
        check.refresh()
    }
}

/**
 * Splash flow: waits until the view model is ready, checks root and busybox,
 * then opens the main or consent screen, or reports that root is missing.
 */
suspend fun CoroutineScope.startupStart(activity: StartActivity) {
    // Suspends until ready emits true; earlier false values are skipped.
    activity.viewModel.ready.first { it }
    var root = StartActivity.checkRoot(activity)
    val binding = activity.binding
    binding.statusText.setText(R.string.splash_status_checking_busybox)
    val busybox = StartActivity.checkBusybox(activity)
    if (root) {
        // Without busybox, store use_busybox as false so the saved setting matches the device.
        if (!busybox) {
            val sp = activity.prefs
            sp.preferences.edit { putBoolean("use_busybox", false) }
        }
        val validActions = AppDestination.entries.map { it.name }
        var nextIntent = if (activity.prefs.preferences.getBoolean("edit_consent_granted", false)) {
            Intent(activity, MainActivity::class.java)
        } else {
            Intent(activity, ConsentActivity::class.java)
        }
        // Forward a known destination action to the next screen
        if (validActions.contains(activity.intent.action)) {
            nextIntent.putExtra("destination", activity.intent.action)
            // A missing extras bundle is replaced by an empty one, so the next screen still gets
            // the destination.
            nextIntent.putExtras(activity.intent.extras ?: Bundle())
        }
        activity.startActivity(nextIntent)
        activity.finish()
    } else {
        activity.binding.progressBar.visibility = View.GONE
        showToast(activity, activity.getString(R.string.root_not_found_sum))
        // The error screen opens only on Android 12 (S) and later; older versions get just the
        // toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            activity.startActivity(Intent(activity, StartErrorActivity::class.java))
        }
        activity.finish()
    }
}

/**
 * Copies the selected text of [q] to its clipboard. When [delayFirst] is set,
 * the selection is collapsed to its end and the handle state is reset.
 */
suspend fun CoroutineScope.startupSubject(q: SelectionManager, delayFirst: Boolean) {
    var selectedText: StyledText? = null
    if (!RangeOps.isCollapsed(q.currentValue().selection)) {
        selectedText = TextValues.selectedText(q.currentValue())
        // Collapsing puts the caret at the old selection end, e.g. a selection ending at 7 becomes
        // 7..7.
        if (delayFirst) {
            val end = RangeOps.end(q.currentValue().selection)
            val collapsedValue = SelectionManager.createValue(q.currentValue().text, RangePacking.pack(end, end))
            q.valueCallback.onValue(collapsedValue)
            q.updateHandleState(HandleMode.None)
        }
    }
    // The text was captured before any collapse, so it is copied either way; a collapsed selection
    // copies nothing.
    if (selectedText != null) {
        q.clipboard?.setEntry(ClipEntries.fromText(selectedText))
    }
}
