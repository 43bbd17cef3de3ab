package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Stand-in for Compose's ManagedActivityResultLauncher in its shrunk form (X = launch): hands the
 * input on to the real launcher.
 */
public final class c32 {
    public final ActivityResultLauncher launcher;

    public c32(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public void X(Object input) {
        launcher.launch(input);
    }
}
