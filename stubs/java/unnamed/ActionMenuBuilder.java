package unnamed;

import android.content.Context;
import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Stand-in for appcompat's MenuBuilder in its shrunk form: the real MenuBuilder, whose item
 * action (q) it hands on to.
 */
public class ActionMenuBuilder extends MenuBuilder {
    public ActionMenuBuilder(Context context) {
        super(context);
    }

    /**
     * The presenter is ignored, so a sub-menu is not offered to it first as MenuBuilder's
     * three-argument performItemAction would do.
     */
    public boolean q(MenuItem item, ActionViewPresenter presenter, int flags) {
        return performItemAction(item, flags);
    }
}
