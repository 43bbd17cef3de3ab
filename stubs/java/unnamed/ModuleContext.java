package unnamed;

/**
 * Stand-in for the library context object that ModuleUtils sets up and finishes: the flags it was
 * set up with (-1 before) and whether it is finished.
 */
public final class ModuleContext {
    public int flags = -1;
    public boolean finished;
}
