/*
 * RoomDatabase subclass exposing a StoreFrontDao, with a volatile companion slot for one shared
 * instance.
 */
package com.weldaro.copaAirlines.dataLayer.dataBaseHelper

import x7.RoomDatabase
import app.trips2.StoreFrontDao

abstract class CatalogDatabase : RoomDatabase() {
  abstract fun getCatalogDao(): StoreFrontDao

  companion object {
    // For Singleton instantiation
    @Volatile
    var instance: CatalogDatabase? = null
  }
}
