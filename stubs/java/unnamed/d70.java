package unnamed;

/**
 * The composer as the shrunk files call it (O = shouldExecute, R = skipToGroupEnd, Y =
 * startReplaceGroup, L = rememberedValue, j0 = updateRememberedValue, p = end of the group, j =
 * consume); ComposeComposer is the one composer behind every name.
 */
public interface d70 {
    boolean O(int force, boolean parametersChanged);

    void R();

    void Y(int key);

    Object L();

    void j0(Object value);

    void p(boolean end);

    Object j(Object compositionLocal);
}
