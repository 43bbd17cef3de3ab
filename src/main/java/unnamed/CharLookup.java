/*
 * Stores a character key and its child CharLookup nodes, and on construction scans the children
 * once for each char code 0 to 255 to find the one child whose key equals that code.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CharLookup {
    public final char key;
    public final ArrayList children;

    public CharLookup(char key, List entries, ArrayList children) {
        this.key = key;
        this.children = children;
        // For each char code, the single child with that key, or null if none or several match
        CharLookup[] byChar = new CharLookup[256];
        for (int i = 0; i < 256; i++) {
            ArrayList list = this.children;
            int size = list.size();
            Object single = null;
            boolean first = false;
            int index = 0;
            Object head = null;
            while (true) {
                if (index >= size) {
                    if (first) {
                        single = head;
                    }
                    break;
                }
                Object element = list.get(index);
                index++;
                if (((CharLookup) element).key != i) {
                    continue;
                }
                // Finding a second match exits before head is copied into single, so a duplicated
                // key gives null; children keyed 'a', 'b', 'a' give null at 'a' and the 'b' child
                // at 'b'.
                if (first) {
                    break;
                }
                first = true;
                head = element;
            }
            ((Object[]) byChar)[i] = single;
        }
    }
}
