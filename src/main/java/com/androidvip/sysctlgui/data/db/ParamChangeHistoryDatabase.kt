/*
 * Declares the history database; its generated subclass supplies the single HistoryDaoImpl that
 * historyDao returns.
 */
package com.androidvip.sysctlgui.data.db

import unnamed.BaseDatabase
import unnamed.HistoryDaoImpl

/** The app's database of applied changes: table ParamChangeHistory. */
abstract class ParamChangeHistoryDatabase : BaseDatabase() {
    abstract fun historyDao(): HistoryDaoImpl
}
