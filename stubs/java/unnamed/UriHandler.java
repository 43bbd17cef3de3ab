package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for Compose's UriHandler in its shrunk form (a = openUri): opens the link in a viewer.
 */
public final class UriHandler {
    public final Context context;

    public UriHandler(Context context) {
        this.context = context;
    }

    public void a(String uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
