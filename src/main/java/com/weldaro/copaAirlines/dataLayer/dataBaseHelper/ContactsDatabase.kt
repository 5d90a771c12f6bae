/*
 * RoomDatabase subclass exposing a TravelReminderDao, with a volatile companion slot for one
 * shared instance.
 */
package com.weldaro.copaAirlines.dataLayer.dataBaseHelper

import x7.RoomDatabase
import app.trips2.TravelReminderDao

abstract class ContactsDatabase : RoomDatabase() {
  abstract fun getContactsDao(): TravelReminderDao

  companion object {
    // For Singleton instantiation
    @Volatile
    var instance: ContactsDatabase? = null
  }
}
