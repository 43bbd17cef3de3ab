package unnamed;

/**
 * Stand-in for the library helpers that set a context up with flags and finish it.
 */
public final class ModuleUtils {
    private ModuleUtils() {
    }

    public static void setup(ModuleContext context, int flags) {
        context.flags = flags;
        context.finished = false;
    }

    public static void finish(ModuleContext context) {
        context.finished = true;
    }
}
