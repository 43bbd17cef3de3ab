package unnamed;

/**
 * Stand-in for kotlinx.serialization's Encoder in its compiled form (d = encodeDouble); the format
 * that encodes hands it in.
 */
public interface SerialEncoder {
    void d(double value);
}
