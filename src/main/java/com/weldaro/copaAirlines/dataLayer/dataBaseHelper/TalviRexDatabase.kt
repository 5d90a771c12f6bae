/*
 * RoomDatabase subclass exposing a ReminderListDao, with a volatile companion slot for one shared
 * instance.
 */
package com.weldaro.copaAirlines.dataLayer.dataBaseHelper

import x7.RoomDatabase
import app.trips2.ReminderListDao

abstract class TalviRexDatabase : RoomDatabase() {
  abstract fun getReminderListDao(): ReminderListDao

  companion object {
    // For Singleton instantiation
    @Volatile
    var instance: TalviRexDatabase? = null
  }
}
