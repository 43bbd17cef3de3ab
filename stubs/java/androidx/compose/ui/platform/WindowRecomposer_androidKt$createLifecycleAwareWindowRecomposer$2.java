package androidx.compose.ui.platform;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

/**
 * Stand-in for compose-ui's lifecycle observer of a window recomposer: the lifecycle events it saw.
 */
public final class WindowRecomposer_androidKt$createLifecycleAwareWindowRecomposer$2 implements LifecycleEventObserver {
    public final java.util.List<Lifecycle.Event> events = new java.util.ArrayList<>();

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only records the event, whereas compose-ui's observer starts, pauses, resumes and
        // cancels the window's recomposer.
        events.add(event);
    }
}
