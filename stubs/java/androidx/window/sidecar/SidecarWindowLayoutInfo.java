package androidx.window.sidecar;

import java.util.List;

/**
 * Stand-in for the device's window sidecar (supplied by the phone's maker, served by no registry):
 * the display features of a window, as a public field.
 */
public final class SidecarWindowLayoutInfo {
    public List displayFeatures;
}
