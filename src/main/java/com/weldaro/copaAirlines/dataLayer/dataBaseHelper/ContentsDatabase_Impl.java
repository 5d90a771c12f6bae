/*
 * Database implementation with two DAOs: ContentsDao, backed by ContentsDaoImpl, and
 * TripDaoHolder. e() names AlertEntity and Meal with empty shadow-table and view maps, and j()
 * registers both DAO classes with no converters. i() and g() return empty collections, and each
 * getter lazily creates its DAO once. f() builds the helper from the config through an open
 * callback.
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

import app.trips2.ContentsDao;
import app.trips2.ContentsDaoImpl;
import app.trips2.TripDaoHolder;

import x7.b_2;
import x7.m_2;
import x7.z_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentsDatabase_Impl extends ContentsDatabase {
  // Declared as the implementation type, while getContentsDao() returns it as the ContentsDao
  // interface.
  public volatile ContentsDaoImpl _contentsDao;

  public volatile TripDaoHolder _mealDao;

  @Override
  public final f_2 f(final b_2 config) {
    final z_2 _openCallback = new z_2(config, new DatabaseOpenDelegate(this, 4, 3), "cdf325ae196154ec79aa788b5193b02d", "63bf0b5a71bee09ba69d4d4fc213e5d8");
    final d_2 _sqliteConfigBuilder = d_2.b(config.a);
    _sqliteConfigBuilder.b = config.b;
    _sqliteConfigBuilder.c = _openCallback;
    final d_2 _sqliteConfig = _sqliteConfigBuilder.a();
    final f_2 _helper = config.c.H(_sqliteConfig);
    return _helper;
  }

  @Override
  public final m_2 e() {
    final HashMap _shadowTablesMap = new HashMap<>(0);
    final HashMap _viewTables = new HashMap<>(0);
    return new m_2(this, _shadowTablesMap, _viewTables, "AlertEntity", "Meal");
  }

  @Override
  public final Map j() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by the interface class ContentsDao, not by ContentsDaoImpl.
    _typeConvertersMap.put(ContentsDao.class, Collections.emptyList());
    _typeConvertersMap.put(TripDaoHolder.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set i() {
    final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List g(
      final LinkedHashMap autoMigrationSpecsMap) {
    final List<androidx.room.migration.Migration> _autoMigrations = Arrays.asList();
    return _autoMigrations;
  }

  @Override
  public final ContentsDao getContentsDao() {
    if (_contentsDao != null) {
      return _contentsDao;
    } else {
      // Both getters lock on this, so creating one DAO briefly blocks a caller creating the other.
      // The inner null check stops a second instance when two threads race.
      synchronized(this) {
        if(_contentsDao == null) {
          _contentsDao = new ContentsDaoImpl(this);
        }
        return _contentsDao;
      }
    }
  }

  @Override
  public final TripDaoHolder getContentsSecondaryDao() {
    if (_mealDao != null) {
      return _mealDao;
    } else {
      // Same double-checked steps as getContentsDao, with _mealDao as the cached instance.
      synchronized(this) {
        if(_mealDao == null) {
          _mealDao = new TripDaoHolder(this);
        }
        return _mealDao;
      }
    }
  }
}
