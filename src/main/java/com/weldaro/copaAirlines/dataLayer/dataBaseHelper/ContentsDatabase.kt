/*
 * RoomDatabase subclass with two DAO properties, lazily built once per process.
 */
package com.weldaro.copaAirlines.dataLayer.dataBaseHelper

import x7.RoomDatabase
import app.trips2.ContentsDao
import app.trips2.TripDaoHolder

abstract class ContentsDatabase : RoomDatabase() {
  abstract val contentsDao: ContentsDao

  abstract val contentsSecondaryDao: TripDaoHolder

  companion object {
    // For Singleton instantiation
    @Volatile
    var instance: ContentsDatabase? = null

    @JvmStatic
    fun getInstance(context: android.content.Context): ContentsDatabase {
      // Double-checked locking: the unlocked read is the fast path, and the second read inside the
      // lock stops two threads from each building a database.
      return instance ?: synchronized(ContentsDatabase::class) {
        instance ?: (androidx.room.Room.databaseBuilder(context.applicationContext, ContentsDatabase::class.java, "contents_db")
          .fallbackToDestructiveMigration().build()).also { instance = it }
      }
    }
  }
}
