package unnamed

import android.os.Build

/** Stand-in for Compose's check of stylus handwriting: the platform has it from Android 14 on. */
object HandwritingSupport {
    @JvmStatic
    val isSupported: Boolean
        get() = Build.VERSION.SDK_INT >= 34
}
