/*
 * render emits one Card node labelled String.valueOf(data), so null data reads "null", then runs
 * content on the same composer.
 */
package unnamed;

/**
 * The card of one list row: shows the card, then its content.
 */
public final class CardComponents {
    private CardComponents() {
    }

    public static void render(Object data, Object modifier, Object shape, Object colors, Object elevation, Object border,
            LambdaHolder content, ComposeComposer composer, int changed, int defaults) {
        composer.emit(new UiNode("Card", String.valueOf(data), true, null));
        content.invoke(null, composer, 0);
    }
}
