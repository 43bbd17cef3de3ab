package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for Compose's stringResource and painterResource: they read the app's
 * resources through the context that the composition provides (ComposeComposer.LocalContext).
 */
public class ComposeResources {
    protected ComposeResources() {
    }

    public static String stringResource(int id, ComposerBase composer) {
        return ((Context) composer.consume(ComposeComposer.LocalContext)).getString(id);
    }

    /**
     * Gives the platform Drawable, where Compose's painterResource gives a Painter.
     */
    public static Drawable painterResource(int id, ComposerBase composer) {
        return ((Context) composer.consume(ComposeComposer.LocalContext)).getDrawable(id);
    }
}
