package unnamed

/** Stand-in for Compose's pointer checks. */
object ItemPredicate {
    /** Room's TableInfo.read, merged under this name: the schema of a table in the database. */
    @JvmStatic
    fun readTableInfo(database: SqliteDatabase, table: String): TableInfo = TableInfo.read(database, table)

    /** The pointer was lifted in this event. */
    fun isUnselectable(item: SelectionItem) = item.previousPressed && !item.pressed

    /** While active, the pointer carries one of the flags the request watches. */
    fun matches(item: SelectionItem, flags: Int, active: Boolean) = active && item.flags and flags != 0
}
