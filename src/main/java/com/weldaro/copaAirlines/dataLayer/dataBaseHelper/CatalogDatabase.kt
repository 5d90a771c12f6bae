package com.weldaro.copaAirlines.dataLayer.dataBaseHelper

import androidx.room.RoomDatabase
import app.trips2.StoreFrontDao

/**
 * Room database exposing the catalog DAO.
 */
abstract class CatalogDatabase : RoomDatabase() {
  abstract fun getCatalogDao(): StoreFrontDao

  companion object {
    // For Singleton instantiation
    private var instance: CatalogDatabase? = null
  }
}
