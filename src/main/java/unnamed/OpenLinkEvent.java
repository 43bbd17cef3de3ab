/*
 * A UI event holding the link to open as text.
 */
package unnamed;

/**
 * Event: open a link.
 */
public final class OpenLinkEvent extends UiEvent {
    public final String url;

    public OpenLinkEvent(String url) {
        this.url = url;
    }
}
