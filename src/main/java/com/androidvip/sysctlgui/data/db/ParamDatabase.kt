/*
 * Declares the parameter database; its generated subclass supplies the single ParamDaoImpl that
 * paramDao returns.
 */
package com.androidvip.sysctlgui.data.db

import unnamed.BaseDatabase
import unnamed.ParamDaoImpl

/** The app's database of kernel parameters (favourites, Tasker lists): table RoomKernelParam. */
abstract class ParamDatabase : BaseDatabase() {
    abstract fun paramDao(): ParamDaoImpl
}
