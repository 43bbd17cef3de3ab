/*
 * A BaseListResult built from a string, keeping the given list reference as its entries.
 */
package unnamed;

import java.util.ArrayList;

public final class ListResult extends BaseListResult {
    public final ArrayList entries;

    public ListResult(String str, ArrayList arrayList) {
        super(str);
        this.entries = arrayList;
    }
}
