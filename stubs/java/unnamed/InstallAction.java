package unnamed;

/**
 * Stand-in for the body of a ktor client plugin, chosen by kind.
 */
public final class InstallAction {
    public final int kind;

    public InstallAction(int kind) {
        this.kind = kind;
    }
}
