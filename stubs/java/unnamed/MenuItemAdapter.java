package unnamed;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Stand-in for appcompat's MenuAdapter: lists the visible items of its menu as text rows.
 */
public final class MenuItemAdapter extends BaseAdapter {
    public final ActionMenuBuilder menu;

    public MenuItemAdapter(ActionMenuBuilder menu) {
        this.menu = menu;
    }

    @Override
    public int getCount() {
        return menu.getVisibleItems().size();
    }

    @Override
    public MenuItem getItem(int position) {
        return menu.getVisibleItems().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are plain TextViews showing only the title, whereas appcompat's MenuAdapter
        // inflates item views that also show icons.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        row.setText(getItem(position).getTitle());
        return row;
    }
}
