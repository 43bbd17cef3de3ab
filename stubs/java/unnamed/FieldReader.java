package unnamed;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

/**
 * Stand-in for protobuf-lite's Reader (package-private there), handing on to the real
 * CodedInputStream: getFieldNumber reads the next tag (Integer.MAX_VALUE at the end), getTag
 * gives the tag last read, and the read methods read the current field's value.
 */
public final class FieldReader {
    private final CodedInputStream input;
    private int tag;

    public FieldReader(byte[] bytes) {
        this.input = CodedInputStream.newInstance(bytes);
    }

    /**
     * Only tag 0 ends reading here, while protobuf-lite also stops at a group's end tag and checks
     * wire types.
     */
    public int getFieldNumber() throws IOException {
        tag = input.readTag();
        return tag == 0 ? Integer.MAX_VALUE : tag >>> 3;
    }

    public int getTag() {
        return tag;
    }

    public long readInt64() throws IOException {
        return input.readInt64();
    }

    public long readFixed64() throws IOException {
        return input.readFixed64();
    }

    public int readFixed32() throws IOException {
        return input.readFixed32();
    }

    public ByteChunk readBytes() throws IOException {
        return new ByteChunk(input.readByteArray());
    }
}
