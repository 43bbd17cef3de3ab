package unnamed;

import java.nio.charset.Charset;

/**
 * Stand-in for Ktor's request hook that adds the Accept-Charset header and encodes request text
 * with the request charset.
 */
public final class HeaderUpdate {
    public final String acceptCharset;
    public final Charset requestCharset;
    public final Object continuation;

    public HeaderUpdate(String acceptCharset, Charset requestCharset, Object continuation) {
        this.acceptCharset = acceptCharset;
        this.requestCharset = requestCharset;
        this.continuation = continuation;
    }
}
