package com.weldaro.copaAirlines.dataLayer.dataBaseHelper

import androidx.room.RoomDatabase
import dao.AddressDao
import dao.BaggageDao
import dao.BoardingPassDao
import dao.CacheManager
import dao.ExtrasDao
import dao.TimeTrackDao
import dao.TripChecksDao
import app.trips2.TripDao
import dao.TripDetailsDao
import app.trips2.TripRenameDao
import dao.TripSegmentDao

/**
 * One Room database holding all trip-related DAOs. Each abstract property is implemented by Room
 * and returns a DAO bound to this database.
 */
abstract class ObriNoDatabase : RoomDatabase() {
  abstract val tripDao: TripDao
  abstract val addressDao: AddressDao
  abstract val baggageDao: BaggageDao
  abstract val boardingPassDao: BoardingPassDao
  abstract val extrasDao: ExtrasDao
  abstract val cacheManager: CacheManager
  abstract val tripRenameDao: TripRenameDao
  abstract val tripDetailsDao: TripDetailsDao
  abstract val tripSegmentDao: TripSegmentDao
  abstract val timeTrackDao: TimeTrackDao
  abstract val tripChecksDao: TripChecksDao

  companion object {
    // For Singleton instantiation
    private var instance: ObriNoDatabase? = null
  }
}
