package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Handles one UI event per call, with exactly one side effect for each known event type.
 */
public final class UiEffectHandler implements jz0 {
    public final c32 permissionRequester;
    public final id notificationSender;
    public final m51 fileHandler;
    public final Context context;
    public final sb2 permissionState;
    public final sb2 notificationState;

    public UiEffectHandler(
            c32 permissionRequester,
            id notificationSender,
            m51 fileHandler,
            Context context,
            sb2 permissionState,
            sb2 notificationState) {
        this.permissionRequester = permissionRequester;
        this.notificationSender = notificationSender;
        this.fileHandler = fileHandler;
        this.context = context;
        this.permissionState = permissionState;
        this.notificationState = notificationState;
    }

    @Override
    public final Object n(Object event, Continuation continuation) {
        ki3 newEvent = (ki3)event;
        if (ll1.n(newEvent, hi3.a)) {
            // The runtime notification permission exists only from API 33, and is requested only
            // while permissionState is false.
            if (Build.VERSION.SDK_INT >= 33 && !(boolean)this.permissionState.getValue()) {
                this.permissionRequester.X("android.permission.POST_NOTIFICATIONS");
            }
        }
        else if (newEvent instanceof gi3) {
            String text = ((gi3)newEvent).a;
            this.notificationSender.a(text);
        }
        else if (newEvent instanceof fi3) {
            ud4 file = ((fi3)newEvent).a;
            this.fileHandler.f(file);
        }
        else if (newEvent instanceof ji3) {
            String message = ((ji3)newEvent).a;
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.context, message, 0).show();
        }
        else {
            // An event matching none of the types goes to ps.p() and returns null instead of
            // Unit.
            if (!ll1.n(newEvent, ii3.a)) {
                ps.p();
                return null;
            }
            this.notificationState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
