package unnamed;

/**
 * Stand-in for the element serializer a primitive array serializer is built on
 * (SerializationStrategy is one).
 */
public interface ElementSerializer {
}
