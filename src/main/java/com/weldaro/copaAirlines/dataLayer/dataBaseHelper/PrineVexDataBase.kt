package com.weldaro.copaAirlines.dataLayer.dataBaseHelper

import androidx.room.RoomDatabase
import app.trips2.PrineVexDao

/**
 * Room database exposing the Copa Club DAO.
 */
abstract class PrineVexDataBase : RoomDatabase() {
  abstract fun getPrineVexDao(): PrineVexDao

  companion object {
    // For Singleton instantiation
    private var instance: PrineVexDataBase? = null
  }
}
