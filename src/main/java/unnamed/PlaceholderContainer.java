/*
 * Zero-size ViewGroup that hosts placeholder views without taking part in layout. It measures
 * itself as 0 by 0, does nothing in onLayout and ignores requestLayout. It starts with one
 * PlaceholderView recorded in both lists and is tagged so inspection tools skip it.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.androidvip.sysctlgui.R;

import java.util.ArrayList;

public final class PlaceholderContainer extends ViewGroup {
    public final int maxItems;
    public final ArrayList children;
    public final ArrayList views;
    public final RecyclerPool recycler;
    public int currentIndex;

    public PlaceholderContainer(Context context) {
        super(context);
        maxItems = 5;
        children = new ArrayList();
        views = new ArrayList();
        recycler = new RecyclerPool(11);
        setClipChildren(false);
        PlaceholderView placeholderView = new PlaceholderView(context);
        addView(placeholderView);
        children.add(placeholderView);
        views.add(placeholderView);
        // Set to 1 to match the single placeholder already added.
        currentIndex = 1;
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }
}
