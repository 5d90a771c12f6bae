/*
 * Abstract Room database exposing BaggageDao; the companion holds an optional shared instance.
 */
package com.weldaro.copaAirlines.dataLayer.dataBaseHelper

import androidx.room.RoomDatabase
import trips.BaggageDao

/**
 * Room database holding baggage data.
 */
abstract class BaggageDatabase : RoomDatabase() {
    companion object {
        /**
         * Mutable and null until assigned, so readers must handle null.
         */
        var instance: BaggageDatabase? = null
    }
    abstract fun baggageDao(): BaggageDao
}
