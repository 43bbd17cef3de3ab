package unnamed;

import org.koin.core.Koin;
import org.koin.core.registry.ScopeRegistry;

/**
 * Stand-in for the Koin container as the files reach it: c is its real scope registry.
 */
public final class oo1 {
    public final ScopeRegistry c;

    public oo1(Koin koin) {
        this.c = koin.getScopeRegistry();
    }
}
