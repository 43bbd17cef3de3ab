package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for jsoup's Element: its attributes, an empty text for one it lacks.
 */
public class Element {
    private final Map<String, String> attributes = new HashMap<>();

    public Element attr(String key, String value) {
        attributes.put(key.toLowerCase(Locale.ROOT), value);
        return this;
    }

    public boolean hasAttr(String key) {
        return attributes.containsKey(key.toLowerCase(Locale.ROOT));
    }

    /**
     * There is no handling of the abs: prefix here, while jsoup resolves such keys to absolute
     * URLs.
     */
    public String attr(String key) {
        String value = attributes.get(key.toLowerCase(Locale.ROOT));
        return value == null ? "" : value;
    }
}
