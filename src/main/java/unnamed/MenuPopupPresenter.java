/*
 * Shared base for menu popups. Subclasses supply menu binding and the anchor, offset, gravity and
 * dismiss setters. This class provides width measurement for list content and routes item clicks
 * back to the menu. The final callbacks d and f always return false, and i does nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopupPresenter implements ActionViewPresenter, PopupCallbacks, AdapterView.OnItemClickListener
{
    public Rect epicenterBounds;

    /**
     * Measures every item with unspecified specs and returns the widest, stopping as soon as one
     * item reaches maxWidth. Example: widths 80, 120 and 90 with maxWidth 200 give 120, while a
     * 250-wide item returns 200 at once. An empty adapter gives 0.
     */
    public static int measureContentWidth(ListAdapter adapter, Context context, int maxWidth)
    {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        
        int itemCount = adapter.getCount();
        int maxItemWidth = 0;
        View view = null;
        int lastViewType = 0;
        FrameLayout parent = null;
        
        for (int i = 0; i < itemCount; i++) {
            int currentItemViewType = adapter.getItemViewType(i);
            // A view is passed back to getView for reuse only when the item type matches the
            // previous one. A type change drops it so the adapter builds a fresh view.
            if (currentItemViewType != lastViewType) {
                lastViewType = currentItemViewType;
                view = null;
            }
            // One FrameLayout is created lazily and serves as the parent for every item, so an
            // empty adapter never allocates it.
            if (parent == null) {
                parent = new FrameLayout(context);
            }
            View view2 = adapter.getView(i, view, parent);
            view2.measure(widthMeasureSpec, heightMeasureSpec);
            int measuredWidth = view2.getMeasuredWidth();
            if (measuredWidth >= maxWidth) {
                return maxWidth;
            }
            if (measuredWidth > maxItemWidth) {
                maxItemWidth = measuredWidth;
            }
            view = view2;
        }
        return maxItemWidth;
    }

    public abstract void bindMenu(ActionMenuBuilder menuBuilder);

    @Override
    public final boolean d(MenuItemHandle subMenuBuilder)
    {
        return false;
    }

    @Override
    public final boolean f(MenuItemHandle subMenuBuilder)
    {
        return false;
    }

    @Override
    public final void i(Context context, ActionMenuBuilder menuBuilder)
    {
    }

    @Override   // android.widget.AdapterView$OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j)
    {
        ListAdapter listAdapter = (ListAdapter)adapterView.getAdapter();
        MenuItemAdapter menuItemAdapter;
        // A header-wrapped list hides the menu adapter, so it is unwrapped. The clicked item is
        // still taken from the outer adapter, whose positions include any headers.
        if (listAdapter instanceof HeaderViewListAdapter) {
            menuItemAdapter = (MenuItemAdapter) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
        } else {
            menuItemAdapter = (MenuItemAdapter)listAdapter;
        }

        // Submenu popups pass 4 to the menu's q call; other popups pass 0.
        int i2 = this instanceof SubMenuPopup ? 4 : 0;
        
        menuItemAdapter.menu.q((MenuItem) listAdapter.getItem(i), this, i2);
    }

    public abstract void setAnchorView(View view);

    public abstract void setForceShowIcon(boolean z);

    public abstract void setGravity(int i);

    public abstract void setHorizontalOffset(int i);

    public abstract void setVerticalOffset(int i);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setFocusable(boolean z);
}
