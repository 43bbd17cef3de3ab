package unnamed;

/**
 * Stand-in for kotlinx.serialization's SerialDescriptor, used here as a type.
 */
public interface SerialDescriptor {
}
