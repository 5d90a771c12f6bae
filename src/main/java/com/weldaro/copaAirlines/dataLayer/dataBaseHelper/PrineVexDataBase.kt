/*
 * RoomDatabase subclass exposing a PrineVexDao, with a volatile companion slot for one shared
 * instance.
 */
package com.weldaro.copaAirlines.dataLayer.dataBaseHelper

import x7.RoomDatabase
import app.trips2.PrineVexDao

abstract class PrineVexDataBase : RoomDatabase() {
  abstract fun getPrineVexDao(): PrineVexDao

  companion object {
    // For Singleton instantiation
    @Volatile
    var instance: PrineVexDataBase? = null
  }
}
