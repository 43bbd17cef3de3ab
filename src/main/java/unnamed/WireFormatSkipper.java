/*
 * Reads one protocol buffer field whose tag the reader has just produced and stores it, under its
 * rebuilt tag, into an unknown-field store, recursing for groups. It returns false only on an
 * end-group tag, which tells the enclosing group loop to stop.
 */
package unnamed;

import java.io.IOException;

public final class WireFormatSkipper {
    public static boolean skipField(Object unknownFields, FieldReader reader) throws IOException {
        int tag = reader.getTag();
        // The low three bits of the tag are the wire type and the rest are the field number, so
        // tag 26 is field 3 with type 2 (length-delimited).
        int fieldNumber = tag >>> 3;
        switch (tag & 7) {
            case 0:
                long varint = reader.readInt64();
                ((UnknownFieldStore) unknownFields).store(fieldNumber << 3, Long.valueOf(varint));
                return true;
            case 1:
                long fixed64 = reader.readFixed64();
                ((UnknownFieldStore) unknownFields).store((fieldNumber << 3) | 1, Long.valueOf(fixed64));
                return true;
            case 2:
                ByteChunk bytes = reader.readBytes();
                ((UnknownFieldStore) unknownFields).store((fieldNumber << 3) | 2, bytes);
                return true;
            case 3:
                UnknownFieldStore group = UnknownFieldStore.create();
                int startTag = fieldNumber << 3;
                int endGroupTag = startTag | 4;
                // Nested fields go into a fresh store until the reader reports field number
                // Integer.MAX_VALUE or a nested call meets an end-group tag. The last tag read
                // must then be this field's own end-group tag.
                while (reader.getFieldNumber() != Integer.MAX_VALUE && skipField(group, reader)) {
                }
                if (endGroupTag != reader.getTag()) {
                    throw new ProtocolParseException("Protocol message end-group tag did not match expected tag.");
                }
                // The finished group is frozen before it is stored.
                group.mutable = false;
                ((UnknownFieldStore) unknownFields).store(startTag | 3, group);
                return true;
            case 4:
                return false;
            case 5:
                int fixed32 = reader.readFixed32();
                ((UnknownFieldStore) unknownFields).store((fieldNumber << 3) | 5, Integer.valueOf(fixed32));
                return true;
            default:
                throw ProtocolParseException.invalidWireType();
        }
    }
}
