package unnamed;

import java.io.IOException;
import java.io.Reader;

/**
 * Stand-in for kotlin's Reader.readText: the rest of the reader, which stays open.
 */
public final class ReaderUtils {
    private ReaderUtils() {
    }

    public static String readText(Reader reader) throws IOException {
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[8192];
        int read;
        while ((read = reader.read(buffer)) >= 0) {
            builder.append(buffer, 0, read);
        }
        return builder.toString();
    }
}
