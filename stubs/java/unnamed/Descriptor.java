package unnamed;

/**
 * Stand-in for kotlinx.serialization's SerialDescriptor under the name DurationSerializer uses:
 * the same type as SerialDescriptor.
 */
public interface Descriptor extends SerialDescriptor {
}
