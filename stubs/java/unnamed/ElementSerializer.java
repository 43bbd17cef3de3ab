package unnamed;

/**
 * Stand-in for the element serializer a primitive array serializer is built on (in1 is one).
 */
public interface ElementSerializer {
}
