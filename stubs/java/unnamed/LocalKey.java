package unnamed;

import java.util.Objects;

/**
 * Stand-in for Compose's CompositionLocal key, compared by identity.
 */
public class LocalKey {
    /** The holder a map with no entry for this local reads: it holds no value. */
    public ValueHolder defaultHolder() {
        // A local with no entry reads null here, whereas Compose reads the default value the local
        // was created with.
        return new StaticHolder(null);
    }

    /** The holder for a provided entry; the previous one is kept while it holds the same value. */
    public ValueHolder updateHolder(ProvidedEntry entry, ValueHolder previous) {
        return previous != null && Objects.equals(previous.value, entry.getValue()) ? previous : new StaticHolder(entry.getValue());
    }
}
