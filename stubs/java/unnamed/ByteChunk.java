package unnamed;

import java.util.Arrays;

/**
 * Stand-in for protobuf's ByteString: bytes compared by value.
 */
public final class ByteChunk {
    public final byte[] bytes;

    public ByteChunk(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteChunk && Arrays.equals(bytes, ((ByteChunk) other).bytes);
    }

    @Override
    public int hashCode() {
        // Protobuf's hash starts from the length, not 1.
        return Arrays.hashCode(bytes);
    }
}
