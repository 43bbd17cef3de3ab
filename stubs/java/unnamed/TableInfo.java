package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Room's TableInfo: the expected schema of a table built from the files' columns and
 * indices, or the schema read from a database; equality and text are Room's own.
 */
public final class TableInfo {
    public final androidx.room.util.TableInfo info;

    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        Map<String, androidx.room.util.TableInfo.Column> roomColumns = new LinkedHashMap<>();
        for (Object entry : columns.entrySet()) {
            Map.Entry column = (Map.Entry) entry;
            roomColumns.put((String) column.getKey(), ((ColumnInfo) column.getValue()).column);
        }
        Set<androidx.room.util.TableInfo.Index> roomIndices = new LinkedHashSet<>();
        for (Object index : indices) {
            roomIndices.add(((IndexInfo) index).index);
        }
        this.info = new androidx.room.util.TableInfo(name, roomColumns, foreignKeys, roomIndices);
    }

    private TableInfo(androidx.room.util.TableInfo info) {
        this.info = info;
    }

    /** The schema of table in the database. */
    public static TableInfo read(SqliteDatabase database, String table) {
        return new TableInfo(androidx.room.util.TableInfo.Companion.read(database.connection, table));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableInfo && info.equals(((TableInfo) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
