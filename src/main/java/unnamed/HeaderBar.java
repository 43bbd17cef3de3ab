/*
 * Emits a header's three nodes through the composer in a fixed order: the title node, then an icon
 * button labelled with the title, then a back icon button labelled with the go_back string.
 */
package unnamed;

import com.androidvip.sysctlgui.R;

/**
 * A screen's header: its title, pressed through onClick, then the navigate and back buttons.
 */
public final class HeaderBar {
    private HeaderBar() {
    }

    public static void render(String title, boolean enabled, boolean selected, NoArgFunction onClick, NoArgFunction onNavigate,
            NoArgFunction onBack, ComposeComposer composer, int changed, int defaults) {
        // selected only picks the node type; enabled and onClick apply to the title node alone.
        composer.emit(new UiNode(selected ? "SelectedHeader" : "Header", title, enabled, onClick));
        composer.emit(new UiNode("IconButton", title, true, onNavigate));
        composer.emit(new UiNode("IconButton", ComposeResources.stringResource(R.string.go_back, composer), true, onBack));
    }
}
