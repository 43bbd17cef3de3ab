/*
 * A UI event that carries one ud4 value in a public final field.
 */
package unnamed;

/**
 * Event: hand a payload to the screen's callback.
 */
public final class FileEvent extends UiEvent {
    public final ud4 file;

    public FileEvent(ud4 file) {
        this.file = file;
    }
}
