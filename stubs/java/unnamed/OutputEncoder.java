package unnamed;

/**
 * Stand-in for kotlinx.serialization's Encoder, used here as a type.
 */
public interface OutputEncoder {
}
