package unnamed;

import android.content.Context;

/**
 * Stand-in for appcompat's MenuPresenter in its shrunk form: expanding (d) and collapsing (f)
 * an item's action view, and binding to a menu (i).
 */
public interface qk3 {
    boolean d(e62 item);

    boolean f(e62 item);

    void i(Context context, y52 menu);
}
