package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.navigation.NavBackStackEntry;

import java.util.ArrayList;

/**
 * Stand-in for navigation-compose's list of dialog entries being disposed. It is handed on where
 * a Parcelable goes, and is not written to a parcel.
 */
public final class EntryList extends ArrayList<NavBackStackEntry> implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
