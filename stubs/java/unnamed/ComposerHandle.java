package unnamed;

/**
 * The composer under another name; ComposeComposer is the one composer behind every name.
 */
public interface ComposerHandle {
    boolean changed(Object value);

    boolean changedInt(int value);

    boolean shouldExecute(int force, boolean parametersChanged);

    void startReplaceGroup(int key);

    void endReplaceGroup(boolean end);

    void skipToGroupEnd();
}
