package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Stand-in for Compose's ManagedActivityResultLauncher in its shrunk form (X = launch): hands the
 * input on to the real launcher.
 */
public final class ManagedActivityResultLauncher {
    public final ActivityResultLauncher launcher;

    public ManagedActivityResultLauncher(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public void X(Object input) {
        launcher.launch(input);
    }
}
