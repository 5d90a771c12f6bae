package com.weldaro.copaAirlines.dataLayer.dataBaseHelper

import androidx.room.RoomDatabase
import app.trips2.WhoTripPassengersDao

/**
 * Room database exposing the trip passengers DAO.
 */
abstract class WhoDatabase : RoomDatabase() {
  abstract fun getWhoDao(): WhoTripPassengersDao

  companion object {
    // For Singleton instantiation
    private var instance: WhoDatabase? = null
  }
}
