package unnamed;

import android.content.Context;

/**
 * Stand-in for the composable that provides the Android composition locals of an owner and its
 * context around content, then runs content.
 */
public final class Renderer {
    private Renderer() {
    }

    public static void render(Owner owner, Context context, BodyFunction content, Composer composer, int changed) {
        ComposeComposer composeComposer = (ComposeComposer) composer;
        // Only LocalContext is provided and owner is unused, while Compose also provides locals
        // such as LocalView and LocalConfiguration.
        composeComposer.provide(ComposeComposer.LocalContext, context, () -> content.invoke(composer, changed));
    }
}
