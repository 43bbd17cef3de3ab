package unnamed;

import java.io.IOException;

/**
 * Stand-in for protobuf's InvalidProtocolBufferException.
 */
public final class ProtocolParseException extends IOException {
    public ProtocolParseException(String message) {
        super(message);
    }

    public static ProtocolParseException invalidWireType() {
        return new ProtocolParseException("Protocol message tag had invalid wire type.");
    }
}
