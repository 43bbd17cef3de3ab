/*
 * Holds one immutable title, set once at construction; null is not rejected.
 */
package unnamed;

/**
 * What a screen's container shows around its sections: the screen's title.
 */
public final class ContentState {
    public final String title;

    public ContentState(String title) {
        this.title = title;
    }
}
