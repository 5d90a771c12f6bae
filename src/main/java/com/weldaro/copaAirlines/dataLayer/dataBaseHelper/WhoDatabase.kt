/*
 * RoomDatabase subclass exposing a WhoTripPassengersDao, with a volatile companion slot for one
 * shared instance.
 */
package com.weldaro.copaAirlines.dataLayer.dataBaseHelper

import x7.RoomDatabase
import app.trips2.WhoTripPassengersDao

abstract class WhoDatabase : RoomDatabase() {
  abstract fun whoDao(): WhoTripPassengersDao

  companion object {
    // For Singleton instantiation
    @Volatile
    var instance: WhoDatabase? = null
  }
}
