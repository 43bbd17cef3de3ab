package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for Compose's stringResource (A) and painterResource (t): they read the app's
 * resources through the context that the composition provides (ComposeComposer.LocalContext).
 */
public class di1 {
    protected di1() {
    }

    public static String A(int id, d70 composer) {
        return ((Context) composer.j(ComposeComposer.LocalContext)).getString(id);
    }

    public static Drawable t(int id, d70 composer) {
        return ((Context) composer.j(ComposeComposer.LocalContext)).getDrawable(id);
    }
}
