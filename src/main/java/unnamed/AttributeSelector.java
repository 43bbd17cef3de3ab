/*
 * Evaluator that tests one attribute of an element against a fixed value, with kind picking the
 * test: 0 equals ignoring case, 1 contains, 2 ends with, 3 not equal ignoring case, any other
 * value starts with. The constructor prepares key and value once, matches applies the test, cost
 * ranks the tests and toString prints them in bracket form.
 */
package unnamed;

/**
 * Selectors with attributes
 */
public final class AttributeSelector extends Evaluator {
    public final int kind;
    public final String key;
    public final String value;

    public AttributeSelector(String key, String value, int kind) {
        this.kind = kind;
        Checks.notEmpty(key);
        this.key = TextUtil.normalizeKey(key);
        // Strips one pair of matching quotes, so 'red' becomes red; a lone quote character both
        // starts and ends with that quote, and the length check rejects it.
        if ((value.startsWith("'") && value.endsWith("'")) || (value.startsWith("\"") && value.endsWith("\""))) {
             Checks.isTrue("Quoted value must have content", value.length() > 1);
             value = value.substring(1, value.length() - 1);
        }
        this.value = TextUtil.normalize(value);
    }

    @Override
    public int cost() {
        switch (kind) {
        case 0:
            return 3;
        case 1:
            return 6;
        case 2:
            return 4;
        case 3:
            return 3;
        default:
            return 4;
        }
    }

    @Override
    public boolean matches(Element root, Element element) {
        String k = key;
        String v = value;

        switch (this.kind) {
        case 0:
            return element.hasAttr(k) && v.equalsIgnoreCase(element.attr(k));
        case 1:
            return element.hasAttr(k) && TextUtil.normalize(element.attr(k)).contains(v);
        case 2:
            return element.hasAttr(k) && TextUtil.normalize(element.attr(k)).endsWith(v);
        // Kind 3 has no hasAttr check, so an element without the attribute is judged on whatever
        // attr(k) returns for it.
        case 3:
            // not equal
            return !v.equalsIgnoreCase(element.attr(k));
        default:
            return element.hasAttr(k) && TextUtil.normalize(element.attr(k)).startsWith(v);
        }
    }

    @Override
    public String toString() {
        String k = key;
        String v = value;

        switch (this.kind) {
        case 0:
            return "[" + k + "=" + v + "]";
        case 1:
            return "[" + k + "*=" + v + "]";
        case 2:
            return "[" + k + "$=" + v + "]";
        case 3:
            return "[" + k + "!=" + v + "]";
        default:
            return "[" + k + "^=" + v + "]";
        }
    }
}
