package com.weldaro.copaAirlines.dataLayer.dataBaseHelper

import androidx.room.RoomDatabase
import app.trips2.ContentsDao
import app.trips2.TripDaoHolder

/**
 * Room database exposing the contents DAO and a second DAO.
 */
abstract class ContentsDatabase : RoomDatabase() {
  abstract val contentsDao: ContentsDao

  abstract val contentsSecondaryDao: TripDaoHolder

  companion object {
    // For Singleton instantiation
    private var instance: ContentsDatabase? = null
  }
}
