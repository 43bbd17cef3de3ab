package unnamed;

/**
 * The composer as the shrunk files call it (O = shouldExecute, R = skipToGroupEnd, Y and Z =
 * startReplaceGroup, V = startMovableGroup, L = rememberedValue, j0 = updateRememberedValue, p = end
 * of the group, j = consume, a0 and r = start and end of a restart group, f and h = changed and
 * changedInstance, g = changed of a boolean, T() and q() = start and end of the defaults, y =
 * defaults invalid, l = the composition locals, c0, k and m0 = start, create and reuse a node; the
 * field T is the compound key hash and S whether nodes are being inserted); ComposeComposer is the
 * one composer behind every name.
 */
public abstract class ComposerBase {
    public long T;
    public boolean S;

    public abstract boolean O(int force, boolean parametersChanged);

    public abstract void R();

    public abstract void Y(int key);

    public abstract Object L();

    public abstract void j0(Object value);

    public abstract void p(boolean end);

    public abstract Object j(Object compositionLocal);

    public abstract void a0(int key);

    public abstract RestartScope r();

    public abstract boolean f(Object value);

    public abstract boolean h(Object value);

    public abstract boolean g(boolean value);

    public abstract void Z(int key);

    public abstract void V(int key, Object dataKey);

    public abstract void T();

    public abstract void q();

    public abstract boolean y();

    public abstract Object l();

    public abstract void c0();

    public abstract void k(Object factory);

    public abstract void m0();
}
