package unnamed;

import org.koin.core.Koin;
import org.koin.core.registry.ScopeRegistry;

/**
 * Stand-in for the Koin container as the files reach it: c is its real scope registry.
 */
public final class KoinContainer {
    public final ScopeRegistry c;

    public KoinContainer(Koin koin) {
        this.c = koin.getScopeRegistry();
    }
}
