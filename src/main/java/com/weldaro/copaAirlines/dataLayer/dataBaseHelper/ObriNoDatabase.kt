package com.weldaro.copaAirlines.dataLayer.dataBaseHelper

import x7.RoomDatabase
import trips.AddressDao
import trips.AddressInfoDao
import trips.BaggageDao
import app.trips2.BoardingPassDao
import trips.CacheManager
import trips.ExtrasDao
import trips.FlightChecksDao
import trips.TimeTrackDao
import trips.TripChecksDao
import app.trips2.TripDao
import app.trips2.TripRenameDao

/**
 * One Room database holding all trip-related DAOs. Each abstract method is implemented by Room
 * and returns a DAO bound to this database.
 */
abstract class ObriNoDatabase : RoomDatabase() {
  abstract fun tripDao(): TripDao
  abstract fun addressDao(): AddressDao
  abstract fun baggageDao(): BaggageDao
  abstract fun boardingPassDao(): BoardingPassDao
  abstract fun extrasDao(): ExtrasDao
  abstract fun cacheManager(): CacheManager
  abstract fun tripRenameDao(): TripRenameDao
  abstract fun addressInfoDao(): AddressInfoDao
  abstract fun flightChecksDao(): FlightChecksDao
  abstract fun timeTrackPnrDao(): TimeTrackDao
  abstract fun tripChecksDao(): TripChecksDao

  companion object {
    // For Singleton instantiation
    @Volatile
    var instance: ObriNoDatabase? = null
  }
}
