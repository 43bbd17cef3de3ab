/*
 * Adapts an AndroidComposeView to ViewOwner. Construction throws if LocalScope.instance is unset,
 * and lastState starts null.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeOwnerBridge implements ViewOwner
{
    public final AndroidComposeView view;
    public LocalScope lastState;

    public ComposeOwnerBridge(AndroidComposeView androidComposeView)
    {
        this.view = androidComposeView;
        LocalScope state = LocalScope.instance;
        state.getClass();
    }
}
