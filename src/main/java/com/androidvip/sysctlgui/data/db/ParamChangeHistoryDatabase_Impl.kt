/*
 * Fills in Room's hooks for the history database, with ParamChangeHistory as its only table and no
 * type converters, auto-migrations, shadow tables or views. The file-level suppression lets it
 * call Room members outside their normal visibility, such as performClear and
 * internalInitInvalidationTracker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.androidvip.sysctlgui.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.DatabaseOpenCallback
import unnamed.HistoryDaoImpl
import unnamed.MultiTask
import unnamed.SqliteDatabase

/**
 * ParamChangeHistoryDatabase as Room's generator writes it: DatabaseOpenCallback is its open delegate, and the DAO
 * is made once, on first use.
 */
class ParamChangeHistoryDatabase_Impl : ParamChangeHistoryDatabase() {
    /**
     * lazy is synchronized by default, so concurrent first calls to historyDao still build one
     * DAO, and every later call returns that same one.
     */
    private val dao: Lazy<HistoryDaoImpl> = lazy { MultiTask(1, this).create() as HistoryDaoImpl }

    override fun createOpenDelegate(): RoomOpenDelegate = DatabaseOpenCallback(this).toRoom()

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "ParamChangeHistory")

    /**
     * The false tells performClear that there are no foreign keys to handle while it empties the
     * table.
     */
    override fun clearAllTables() = performClear(false, "ParamChangeHistory")

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = emptyMap()

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = emptySet()

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        emptyList()

    override fun historyDao(): HistoryDaoImpl = dao.value

    /** Starts the invalidation tracker on the opened connection. */
    fun internalInit(database: SqliteDatabase) = internalInitInvalidationTracker(database.connection)
}
