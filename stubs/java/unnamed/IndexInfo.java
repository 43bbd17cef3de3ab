package unnamed;

import java.util.List;

/**
 * Stand-in for Room's TableInfo.Index: it is that index.
 */
public final class IndexInfo {
    public final androidx.room.util.TableInfo.Index index;

    public IndexInfo(String name, boolean unique, List<String> columns, List<String> orders) {
        this.index = new androidx.room.util.TableInfo.Index(name, unique, columns, orders);
    }
}
