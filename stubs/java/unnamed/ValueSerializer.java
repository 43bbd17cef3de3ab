package unnamed;

/**
 * Stand-in for kotlinx.serialization's SerializationStrategy.
 */
public interface ValueSerializer {
    void serialize(OutputEncoder encoder, Object value);

    Descriptor getDescriptor();
}
