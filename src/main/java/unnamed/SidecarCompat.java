/*
 * Reads and writes fields of window sidecar objects, whether the runtime library exposes them as
 * public fields or only as getter and setter methods. Each accessor first touches the field
 * directly. A NoSuchFieldError switches it to reflection, and reflective failures yield a fallback
 * value or no change instead of an exception.
 */
package unnamed;

import androidx.window.sidecar.SidecarDeviceState;
import androidx.window.sidecar.SidecarWindowLayoutInfo;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class SidecarCompat {
    public static final int getPosture(final SidecarDeviceState state) {
        try {
            return state.posture;
        }
        catch (NoSuchFieldError noSuchFieldError) {
            try {
                // Zero is returned when the getter is missing, inaccessible or throws.
                return (int)SidecarDeviceState.class.getMethod("getPosture", (Class<?>[])new Class[0]).invoke(state, new Object[0]);
            }
            catch (NoSuchMethodException ex) {
                return 0;
            }
            catch (IllegalAccessException ex2) {
                return 0;
            }
            catch (InvocationTargetException ex3) {
                return 0;
            }
        }
    }

    public static final int getNormalizedPosture(final SidecarDeviceState obj) {
        final int posture = getPosture(obj);
        // Only postures 0 through 4 pass; 5 or -1 become 0, while 3 stays 3.
        if (posture < 0 || posture > 4) {
            return 0;
        }
        return posture;
    }

    public static final List getDisplayFeatures(final SidecarWindowLayoutInfo obj) {
        final List empty = EmptyList.INSTANCE;
        final List displayFeatures;
        try {
            displayFeatures = obj.displayFeatures;
        }
        catch (NoSuchFieldError noSuchFieldError) {
            try {
                // The reflective result is returned as it comes, without the null check that the
                // field path gets below.
                return (List)SidecarWindowLayoutInfo.class.getMethod("getDisplayFeatures", (Class<?>[])new Class[0]).invoke(obj, new Object[0]);
            }
            catch (NoSuchMethodException ex) {
                return empty;
            }
            catch (IllegalAccessException ex2) {
                return empty;
            }
            catch (InvocationTargetException ex3) {
                return empty;
            }
        }
        // A null field value is replaced by the empty list.
        if (displayFeatures != null) {
            return displayFeatures;
        }
        return empty;
    }

    public static final void setPosture(final SidecarDeviceState obj, final int n) {
        try {
            obj.posture = n;
        }
        catch (NoSuchFieldError noSuchFieldError) {
            try {
                // Reflection failures are swallowed, so the posture may stay unchanged without any
                // sign of it.
                SidecarDeviceState.class.getMethod("setPosture", Integer.TYPE).invoke(obj, n);
            }
            catch (NoSuchMethodException ex) {}
            catch (IllegalAccessException ex2) {}
            catch (InvocationTargetException ex3) {}
        }
    }
}
