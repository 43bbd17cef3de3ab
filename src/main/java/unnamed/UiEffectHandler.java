/*
 * Flow collector that turns UI events into side effects and returns Unit after each one. A
 * notification-permission request launches POST_NOTIFICATIONS only when needed, a link goes to
 * uriHandler and a file goes to fileHandler. A message shows a short toast, and
 * NotificationsEnabled sets notificationState to true.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UiEffectHandler implements FlowValueCollector {
    public final ManagedActivityResultLauncher permissionRequester;
    public final UriHandler uriHandler;
    public final UnaryFunction fileHandler;
    public final Context context;
    public final MutableHolder permissionState;
    public final MutableHolder notificationState;

    public UiEffectHandler(
            ManagedActivityResultLauncher permissionRequester,
            UriHandler uriHandler,
            UnaryFunction fileHandler,
            Context context,
            MutableHolder permissionState,
            MutableHolder notificationState) {
        this.permissionRequester = permissionRequester;
        this.uriHandler = uriHandler;
        this.fileHandler = fileHandler;
        this.context = context;
        this.permissionState = permissionState;
        this.notificationState = notificationState;
    }

    @Override
    public final Object n(Object event, Continuation continuation) {
        UiEvent newEvent = (UiEvent)event;
        if (ll1.areEqual(newEvent, NotificationPermissionRequest.INSTANCE)) {
            // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
            // versions do nothing. The request is also skipped once permissionState holds true,
            // and a null state value would throw on unboxing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !(boolean)this.permissionState.getValue()) {
                // The permission name is passed as a plain string to permissionRequester.X.
                this.permissionRequester.X("android.permission.POST_NOTIFICATIONS");
            }
        }
        else if (newEvent instanceof OpenLinkEvent) {
            String url = ((OpenLinkEvent)newEvent).url;
            this.uriHandler.a(url);
        }
        else if (newEvent instanceof FileEvent) {
            ud4 file = ((FileEvent)newEvent).file;
            this.fileHandler.invoke(file);
        }
        else if (newEvent instanceof ToastEvent) {
            String message = ((ToastEvent)newEvent).message;
            // Uses the stored context with LENGTH_SHORT and shows the toast immediately.
            Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
        }
        else {
            // An event matching none of the types goes to ThrowHelpers.throwNoWhenBranchMatched()
            // and returns null instead of Unit.
            if (!ll1.areEqual(newEvent, NotificationsEnabled.INSTANCE)) {
                ThrowHelpers.throwNoWhenBranchMatched();
                return null;
            }
            // This handler only ever sets the flag to true and never clears it.
            this.notificationState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
