package unnamed;

import android.view.View;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Compose's RippleHostMap: which ripple view each indication uses.
 */
public final class RecyclerPool {
    public final Map<Object, View> hosts = new HashMap<>();

    public RecyclerPool(int variant) {
    }
}
