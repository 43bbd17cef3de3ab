package unnamed;

/**
 * The composer under another name; ComposeComposer is the one composer behind every name.
 */
public interface GroupComposer {
    boolean shouldExecute(int force, boolean parametersChanged);

    void skipGroup();

    boolean changed(Object value);

    Object rememberedValue();

    void updateRememberedValue(Object value);
}
