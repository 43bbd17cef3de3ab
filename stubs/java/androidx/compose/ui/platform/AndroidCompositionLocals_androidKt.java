package androidx.compose.ui.platform;

import unnamed.LocalKey;

/**
 * Stand-in for Compose's Android composition locals under their shrunk field: the context's local
 * (b).
 */
public final class AndroidCompositionLocals_androidKt {
    public static final LocalKey b = new LocalKey();

    private AndroidCompositionLocals_androidKt() {
    }
}
