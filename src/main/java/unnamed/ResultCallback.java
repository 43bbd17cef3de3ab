/*
 * Declares two callbacks for a load: loadInto takes a context, the request and the result, while
 * onResult takes the result alone.
 */
package unnamed;

import android.content.Context;

public interface ResultCallback {
    void loadInto(Context c, LoadRequest req, LoadResult res);

    void onResult(LoadResult result);
}
