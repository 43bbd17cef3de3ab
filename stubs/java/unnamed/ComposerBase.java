package unnamed;

/**
 * The composer as the files call it: groups (startReplaceGroup, startMovableGroup, the restart
 * group's start and end, endGroup), remembered values, changed checks, composition locals, the
 * defaults (T() and q() start and end them, y is whether they are invalid), and nodes (start,
 * create, reuse); the field T is the compound key hash and S whether nodes are being inserted.
 * ComposeComposer is the one composer behind every name.
 */
public abstract class ComposerBase {
    public long T;
    public boolean S;

    public abstract boolean shouldExecute(int force, boolean parametersChanged);

    public abstract void skipToGroupEnd();

    public abstract void startReplaceGroup(int key);

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract void endGroup(boolean end);

    public abstract Object consume(Object compositionLocal);

    public abstract void startRestartGroup(int key);

    public abstract RestartScope endRestartGroup();

    public abstract boolean changed(Object value);

    public abstract boolean changedInstance(Object value);

    public abstract boolean changedBoolean(boolean value);

    public abstract void startMovableGroup(int key, Object dataKey);

    public abstract void T();

    public abstract void q();

    public abstract boolean defaultsInvalid();

    public abstract Object currentLocalMap();

    public abstract void startNode();

    public abstract void createNode(Object factory);

    public abstract void useNode();
}
