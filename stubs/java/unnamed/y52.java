package unnamed;

import android.content.Context;
import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Stand-in for appcompat's MenuBuilder in its shrunk form: the real MenuBuilder, whose item
 * action (q) it hands on to.
 */
public class y52 extends MenuBuilder {
    public y52(Context context) {
        super(context);
    }

    public boolean q(MenuItem item, qk3 presenter, int flags) {
        return performItemAction(item, flags);
    }
}
