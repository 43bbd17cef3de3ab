package unnamed

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.graphics.ColorUtils
import androidx.core.os.BundleCompat

/*
 * Stand-ins for androidx.core and Compose graphics pieces as the files call them, handing on to
 * androidx.core and the platform.
 */

/** androidx.core's ColorUtils.XYZToColor. */
object XyzColors {
    @JvmStatic
    fun xyzToColor(x: Float, y: Float, z: Float): Int = ColorUtils.XYZToColor(x.toDouble(), y.toDouble(), z.toDouble())
}

/** androidx.core's BundleCompat.getParcelable of a RequestedParcelable. */
object ParcelableLookup {
    @JvmStatic
    fun getParcelable(key: String, bundle: Bundle): Any? = BundleCompat.getParcelable(bundle, key, RequestedParcelable::class.java)
}

/** The Parcelable type the bundle lookup asks for. */
class RequestedParcelable : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RequestedParcelable> {
            override fun createFromParcel(source: Parcel) = RequestedParcelable()

            override fun newArray(size: Int) = arrayOfNulls<RequestedParcelable>(size)
        }
    }
}

/** Compose's AndroidImageBitmap: the platform bitmap (a). */
class AndroidImageBitmap(@JvmField val a: Bitmap)

/** A shared holder with no state of its own. */
class h63
