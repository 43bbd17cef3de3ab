/*
 * One open callback serves two databases, and the constructor chosen sets variant to 0 for the
 * change-history database or 1 for the parameter database. Every override branches on variant,
 * with the default branch covering 1. createAllTables builds that variant's table and records its
 * identity hash. onValidateSchema compares the live table with the expected column layout. onOpen
 * passes the database to the matching implementation's internalInit. Each constructor's first
 * string equals the identity hash that createAllTables writes for the same variant.
 */
package unnamed;

import com.androidvip.sysctlgui.data.db.ParamChangeHistoryDatabase_Impl;
import com.androidvip.sysctlgui.data.db.ParamDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class DatabaseOpenCallback extends OpenDelegate {
    /**
     * onOpen casts this to the concrete type that matches variant. Both constructors set the two
     * fields together so they always agree.
     */
    public final BaseDatabase database;
    public final int variant;

    /**
     * Change-history variant. The first hash matches the identity_hash inserted for variant 0 in
     * createAllTables.
     */
    public DatabaseOpenCallback(ParamChangeHistoryDatabase_Impl paramChangeHistoryDatabase_Impl) {
        super("a73a695f767051dd32009b58adce7494", "47f8818a4e582af010627de7e2125602", 1);
        this.variant = 0;
        this.database = paramChangeHistoryDatabase_Impl;
    }

    @Override
    public final void createAllTables(SqliteDatabase sqliteDatabase) {
        int variant = this.variant;
        sqliteDatabase.getClass();
        // IF NOT EXISTS makes repeated calls harmless. INSERT OR REPLACE on the fixed id 42 keeps
        // a single identity row, overwriting any earlier hash.
        switch (variant) {
            case 0:
                SqlExecutor.execute(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `ParamChangeHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `paramName` TEXT NOT NULL, `path` TEXT NOT NULL, `previousValue` TEXT NOT NULL, `newValue` TEXT NOT NULL, `changedAt` INTEGER NOT NULL)");
                // This index must match the IndexInfo that onValidateSchema expects, or validation
                // of variant 0 fails.
                SqlExecutor.execute(sqliteDatabase, "CREATE INDEX IF NOT EXISTS `index_ParamChangeHistory_changedAt` ON `ParamChangeHistory` (`changedAt`)");
                SqlExecutor.execute(sqliteDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SqlExecutor.execute(sqliteDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a73a695f767051dd32009b58adce7494')");
                return;
            default:
                SqlExecutor.execute(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `RoomKernelParam` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `value` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `tasker_param` INTEGER NOT NULL, `tasker_list` INTEGER NOT NULL)");
                SqlExecutor.execute(sqliteDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SqlExecutor.execute(sqliteDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7a8439112b0d0ce48d7c0f54b94802b9')");
                return;
        }
    }

    @Override
    public final void dropAllTables(SqliteDatabase sqliteDatabase) {
        int variant = this.variant;
        sqliteDatabase.getClass();

        // Only the data table is dropped; room_master_table is left in place. For variant 0 the
        // changedAt index goes with its table, as SQLite drops a table's indices along with it.
        switch (variant) {
            case 0:
                SqlExecutor.execute(sqliteDatabase, "DROP TABLE IF EXISTS `ParamChangeHistory`");
                break;
            default:
                SqlExecutor.execute(sqliteDatabase, "DROP TABLE IF EXISTS `RoomKernelParam`");
                break;
        }
    }

    @Override
    public final void onCreate(SqliteDatabase sqliteDatabase) {
        int variant = this.variant;
        // No work is done here beyond the null check that getClass() performs.
        sqliteDatabase.getClass();
    }

    @Override
    public final void onOpen(SqliteDatabase sqliteDatabase) {
        BaseDatabase database = this.database;
        int variant = this.variant;
        sqliteDatabase.getClass();
        // The cast follows variant. A database of the other implementation type would throw
        // ClassCastException.
        switch (variant) {
            case 0:
                ((ParamChangeHistoryDatabase_Impl) database).internalInit(sqliteDatabase);
                break;
            default:
                ((ParamDatabase_Impl) database).internalInit(sqliteDatabase);
                break;
        }
    }

    @Override
    public final void onPostMigrate(SqliteDatabase sqliteDatabase) {
        int variant = this.variant;
        sqliteDatabase.getClass();
    }

    @Override
    public final void onPreMigrate(SqliteDatabase sqliteDatabase) {
        int variant = this.variant;
        sqliteDatabase.getClass();

        // Both branches make the same call, so sync triggers are dropped before migration whatever
        // the variant.
        switch (variant) {
            case 0:
                UiHelpers.dropSyncTriggers(sqliteDatabase);
                break;
            default:
                UiHelpers.dropSyncTriggers(sqliteDatabase);
                break;
        }
    }

    @Override
    public final ValidationResult onValidateSchema(SqliteDatabase sqliteDatabase) {
        int variant = this.variant;
        sqliteDatabase.getClass();

        // Each branch builds the expected TableInfo, reads the actual one from the database and
        // compares them. A mismatch yields a failed result whose message holds both layouts. A
        // match yields success with a null message.
        switch (variant) {
            case 0:
                Map linkedHashMap = new LinkedHashMap<>();
                // Every column is marked not null. The fourth argument is 1 only for id, the
                // primary key, and 0 for all other columns.
                linkedHashMap.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
                linkedHashMap.put("paramName", new ColumnInfo("paramName", "TEXT", true, 0, null, 1));
                linkedHashMap.put("path", new ColumnInfo("path", "TEXT", true, 0, null, 1));
                linkedHashMap.put("previousValue", new ColumnInfo("previousValue", "TEXT", true, 0, null, 1));
                linkedHashMap.put("newValue", new ColumnInfo("newValue", "TEXT", true, 0, null, 1));
                linkedHashMap.put("changedAt", new ColumnInfo("changedAt", "INTEGER", true, 0, null, 1));
                // This set stays empty; the second set holds the single index.
                Set linkedHashSet = new LinkedHashSet<>();
                Set<IndexInfo> linkedHashSet2 = new LinkedHashSet<>();
                // A non-unique index on changedAt ascending, matching the CREATE INDEX in
                // createAllTables.
                linkedHashSet2.add(new IndexInfo("index_ParamChangeHistory_changedAt", false, UiHelpers.singletonListOf("changedAt"), UiHelpers.singletonListOf("ASC")));
                TableInfo tableInfo = new TableInfo("ParamChangeHistory", linkedHashMap, linkedHashSet, linkedHashSet2);
                TableInfo read = ItemPredicate.readTableInfo(sqliteDatabase, "ParamChangeHistory");
                if (!tableInfo.equals(read)) {
                    return new ValidationResult("ParamChangeHistory(com.androidvip.sysctlgui.data.models.ParamChangeDTO).\n Expected:\n" + tableInfo + "\n Found:\n" + read, false);
                }
                return new ValidationResult(null, true);
            default:
                Map linkedHashMap2 = new LinkedHashMap<>();
                linkedHashMap2.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
                linkedHashMap2.put("name", new ColumnInfo("name", "TEXT", true, 0, null, 1));
                linkedHashMap2.put("path", new ColumnInfo("path", "TEXT", true, 0, null, 1));
                linkedHashMap2.put("value", new ColumnInfo("value", "TEXT", true, 0, null, 1));
                linkedHashMap2.put("favorite", new ColumnInfo("favorite", "INTEGER", true, 0, null, 1));
                linkedHashMap2.put("tasker_param", new ColumnInfo("tasker_param", "INTEGER", true, 0, null, 1));
                linkedHashMap2.put("tasker_list", new ColumnInfo("tasker_list", "INTEGER", true, 0, null, 1));
                // Both sets are left empty for the parameter table, which has no index in
                // createAllTables.
                TableInfo tableInfo2 = new TableInfo("RoomKernelParam", linkedHashMap2, new LinkedHashSet<>(), new LinkedHashSet<>());
                TableInfo read2 = ItemPredicate.readTableInfo(sqliteDatabase, "RoomKernelParam");
                if (!tableInfo2.equals(read2)) {
                    return new ValidationResult("RoomKernelParam(com.androidvip.sysctlgui.data.models.KernelParamDTO).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2, false);
                }
                return new ValidationResult(null, true);
        }
    }

    /**
     * Parameter variant. The first hash matches the identity_hash inserted by the default branch
     * of createAllTables.
     */
    public DatabaseOpenCallback(ParamDatabase_Impl paramDatabase_Impl) {
        super("7a8439112b0d0ce48d7c0f54b94802b9", "f960621578075288a00c16ce824be958", 1);
        this.variant = 1;
        this.database = paramDatabase_Impl;
    }
}
