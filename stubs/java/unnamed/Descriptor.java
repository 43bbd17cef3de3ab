package unnamed;

/**
 * Stand-in for kotlinx.serialization's SerialDescriptor under the name DurationSerializer uses:
 * the same type as tg3.
 */
public interface Descriptor extends tg3 {
}
