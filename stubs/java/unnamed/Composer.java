package unnamed;

/**
 * The composer under another name, passed on by restart lambdas; ComposeComposer is the one
 * composer behind every name.
 */
public interface Composer {
    void startRestartGroup(int key);

    RestartScope endRestartGroup();

    boolean changed(Object value);

    boolean changedInstance(Object value);

    boolean shouldExecute(int force, boolean parametersChanged);

    void skipToGroupEnd();

    Object consume(Object compositionLocal);

    Object rememberedValue();

    void updateRememberedValue(Object value);
}
