package unnamed;

import android.content.Context;

/**
 * Stand-in for appcompat's MenuPresenter in its shrunk form: expanding (d) and collapsing (f)
 * an item's action view, and binding to a menu (i).
 */
public interface ActionViewPresenter {
    /**
     * Takes only the item, where MenuPresenter's expandItemActionView and collapseItemActionView
     * also take the menu.
     */
    boolean d(MenuItemHandle item);

    boolean f(MenuItemHandle item);

    void i(Context context, ActionMenuBuilder menu);
}
