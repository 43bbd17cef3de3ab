package androidx.window.sidecar;

/**
 * Stand-in for the device's window sidecar (supplied by the phone's maker, served by no registry):
 * the device posture, as a public field.
 */
public final class SidecarDeviceState {
    public int posture;
}
