/*
 * Immutable header state: a title, two flags and a click callback, all fixed at construction and
 * read directly through public final fields.
 */
package unnamed;

/**
 * The state of a screen's header.
 */
public final class ScreenHeaderState {
    public final String title;
    public final boolean selected;
    public final boolean enabled;
    public final NoArgFunction onClick;

    public ScreenHeaderState(String title, boolean selected, boolean enabled, NoArgFunction onClick) {
        this.title = title;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
