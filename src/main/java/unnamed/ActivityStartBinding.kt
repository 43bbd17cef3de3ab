/*
 * Wraps the inflated splash layout, finding the status text and progress bar once at construction;
 * inflate builds it without a parent view.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.androidvip.sysctlgui.R

/** The views of the splash layout. */
class ActivityStartBinding(val root: View) {
    /**
     * The !! throws during construction if either view is missing.
     */
    val statusText: TextView = root.findViewById<TextView>(R.id.status_text)!!
    val progressBar: ProgressBar = root.findViewById<ProgressBar>(R.id.progress_bar)!!

    companion object {
        fun inflate(inflater: LayoutInflater) = ActivityStartBinding(inflater.inflate(R.layout.activity_start, null))
    }
}
