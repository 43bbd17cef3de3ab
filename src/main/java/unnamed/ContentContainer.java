/*
 * Static only, since the constructor is private; render ignores its own changed and always passes
 * 0 to the content.
 */
package unnamed;

/**
 * A screen's container: its title, then its content.
 */
public final class ContentContainer {
    private ContentContainer() {
    }

    public static void render(ContentState state, LambdaHolder content, ComposeComposer composer, int changed) {
        composer.emit(new UiNode("Title", state.title, true, null));
        content.invoke(composer, 0);
    }
}
