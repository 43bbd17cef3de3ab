package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Stand-in for appcompat's CascadingMenuPopup: a menu popup that keeps what it is told to
 * show; it stays open when a submenu opens.
 */
public final class SubMenuPopup extends MenuPopupPresenter {
    public ActionMenuBuilder menu;
    public View anchor;
    public boolean forceShowIcon;
    public int gravity;
    public int horizontalOffset;
    public int verticalOffset;
    public PopupWindow.OnDismissListener onDismissListener;
    public boolean focusable;

    @Override
    public void bindMenu(ActionMenuBuilder menuBuilder) {
        this.menu = menuBuilder;
    }

    @Override
    public void setAnchorView(View view) {
        this.anchor = view;
    }

    @Override
    public void setForceShowIcon(boolean z) {
        this.forceShowIcon = z;
    }

    @Override
    public void setGravity(int i) {
        // Keeps the raw gravity, whereas appcompat's popup also resolves it against the anchor's
        // layout direction into an absolute gravity.
        this.gravity = i;
    }

    @Override
    public void setHorizontalOffset(int i) {
        this.horizontalOffset = i;
    }

    @Override
    public void setVerticalOffset(int i) {
        this.verticalOffset = i;
    }

    @Override
    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void setFocusable(boolean z) {
        this.focusable = z;
    }
}
