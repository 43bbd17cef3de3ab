package unnamed

/** Stand-in for Room's RoomDatabase under the name the open delegate gives it. */
abstract class BaseDatabase : RoomDatabaseBase()
