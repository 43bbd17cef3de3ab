package androidx.compose.runtime.saveable;

import unnamed.StateSaver;

/**
 * Stand-in for Compose's saveable-state registry as a saved-state provider holds it: what writes
 * its values into a bundle (h), null when there is none. The served class has no such member.
 */
public final class SaveableStateRegistryWrapper {
    public final StateSaver h;

    public SaveableStateRegistryWrapper(StateSaver saver) {
        this.h = saver;
    }
}
