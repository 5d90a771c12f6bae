/*
 * Same shape as the other database implementation, but for one table, WhoTripPassengers, and one
 * DAO. f builds the open callback with a delegate given 4 and 8. e lists the single table with
 * empty shadow and view maps. g and i return empty migration and spec collections, and whoDao
 * creates one WhoTripPassengersDao lazily and caches it.
 */
package com.weldaro.copaAirlines.dataLayer.dataBaseHelper;

import b8.d_2;
import b8.f_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import labels.DatabaseOpenDelegate;

import app.trips2.WhoTripPassengersDao;

import x7.b_2;
import x7.m_2;
import x7.z_2;

public final class WhoDatabase_Impl extends WhoDatabase {
    /**
     * Unlike the underscore-named fields elsewhere, this field has no prefix. It stays null until
     * whoDao first runs.
     */
    public volatile WhoTripPassengersDao whoTripPassengersDao;

    @Override
    public final f_2 f(b_2 databaseConfiguration) {
        final z_2 _openCallback = new z_2(databaseConfiguration, new DatabaseOpenDelegate(this, 4, 8), "", "");
        final d_2 _builder = d_2.b(databaseConfiguration.a);
        _builder.b = databaseConfiguration.b;
        _builder.c = _openCallback;
        return databaseConfiguration.c.H(_builder.a());
    }

    @Override
    public final m_2 e() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new m_2(this, _shadowTablesMap, _viewTables, "WhoTripPassengers");
    }

    @Override
    public final List g(LinkedHashMap linkedHashMap) {
        final List list = Arrays.asList(new androidx.room.migration.Migration[0]);
        return list;
    }

    @Override
    public final Set i() {
        return new HashSet();
    }

    @Override
    public final Map j() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The only DAO type gets an empty class list; a second accessor would need a second entry
        // here.
        _typeConvertersMap.put(WhoTripPassengersDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * Double-checked locking on this instance means at most one WhoTripPassengersDao is ever
     * stored, even when several threads call this at once.
     */
    @Override
    public final WhoTripPassengersDao whoDao() {
        if (this.whoTripPassengersDao != null) {
            return this.whoTripPassengersDao;
        } else {
            synchronized (this) {
                if(this.whoTripPassengersDao == null) {
                    this.whoTripPassengersDao = new WhoTripPassengersDao(this);
                }
                return this.whoTripPassengersDao;
            }
        }
    }
}
