/*
 * RoomDatabase subclass exposing a NotificationDao, with a volatile companion slot holding one
 * shared instance.
 */
package com.weldaro.copaAirlines.dataLayer.dataBaseHelper

import x7.RoomDatabase
import app.trips2.NotificationDao

abstract class NotificationsDatabase : RoomDatabase() {
  abstract fun notificationsDao(): NotificationDao

  companion object {
    // For Singleton instantiation
    @Volatile
    var instance: NotificationsDatabase? = null
  }
}
