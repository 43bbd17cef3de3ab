package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for protobuf-lite's UnknownFieldSetLite: the tags and values of the fields a message
 * did not know, in the order they were read; mutable is cleared to freeze it.
 */
public final class UnknownFieldStore {
    public final List<Integer> tags = new ArrayList<>();
    public final List<Object> values = new ArrayList<>();
    public boolean mutable = true;

    public static UnknownFieldStore create() {
        return new UnknownFieldStore();
    }

    /**
     * Stores even when frozen; protobuf-lite throws UnsupportedOperationException there.
     */
    public void store(int tag, Object value) {
        tags.add(tag);
        values.add(value);
    }
}
