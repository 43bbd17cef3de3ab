/*
 * Shows a message at once as an Android toast with Toast.LENGTH_LONG.
 */
package unnamed

import android.content.Context
import android.widget.Toast

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}
