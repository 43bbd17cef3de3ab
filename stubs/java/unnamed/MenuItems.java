package unnamed;

/**
 * Stand-in for Material3's DropdownMenuItem: shows the item as one node with the text its label
 * composable shows, pressed through onClick.
 */
public final class MenuItems {
    private MenuItems() {
    }

    /**
     * The icons and the modifier are ignored, whereas Material3's DropdownMenuItem shows
     * leadingIcon and trailingIcon.
     */
    public static void render(LambdaHolder text, NoArgFunction onClick, Object modifier, boolean selected, Object leadingIcon,
            Object trailingIcon, ComposeComposer composer, int changed) {
        StringBuilder label = new StringBuilder();
        for (UiNode node : composer.capture(() -> text.invoke(composer, 0))) {
            label.append(node.text);
        }
        composer.emit(new UiNode("MenuItem", label.toString(), true, onClick));
    }
}
