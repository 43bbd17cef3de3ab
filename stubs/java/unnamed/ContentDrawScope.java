package unnamed;

/**
 * Stand-in for Compose's content drawing scope: M draws the content, counted here.
 */
public final class ContentDrawScope {
    public int contentDraws;

    /**
     * This only counts the call, while Compose's drawContent draws the wrapped content.
     */
    public void M() {
        contentDraws++;
    }
}
