/*
 * Reads the smallest screen width from the composition's context. 600 dp or more selects the wide
 * layout, so 599 does not.
 */
package unnamed

import android.content.Context

/** Whether the screen is wide enough for the wide layout: a smallest width of 600 dp. */
object LayoutQueries {
    @JvmStatic
    fun isWideLayout(d: UiComposer): Boolean =
        (d.consume(ComposeComposer.LocalContext) as Context).resources.configuration.smallestScreenWidthDp >= 600
}
