package com.weldaro.copaAirlines.dataLayer.dataBaseHelper

import androidx.room.RoomDatabase
import app.trips2.NotificationDao

/**
 * Room database exposing the notifications DAO.
 */
abstract class NotificationsDatabase : RoomDatabase() {
  abstract val notificationsDao: NotificationDao

  companion object {
    // For Singleton instantiation
    private var instance: NotificationsDatabase? = null
  }
}
