/*
 * Emits one enabled Text node labelled with item.getCmd(); pressing it invokes content with that
 * same item. The composer must be a ComposeComposer, or the cast fails.
 */
package unnamed;

/**
 * One cell of the command grid: the command, which hands it to the content function when pressed.
 */
public final class ItemContent {
    private ItemContent() {
    }

    public static void render(Object modifier, ShellCommand item, ContentFunction content, ComposerHandle composer, int changed) {
        ((ComposeComposer) composer).emit(new UiNode("Text", item.getCmd(), true, (NoArgFunction) () -> content.invoke(item)));
    }
}
