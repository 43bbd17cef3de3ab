package unnamed;

/**
 * Stand-in for Room's TableInfo.Column: it is that column.
 */
public final class ColumnInfo {
    public final androidx.room.util.TableInfo.Column column;

    public ColumnInfo(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.column = new androidx.room.util.TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
