/*
 * Database implementation for PrineVexDao. f() builds the helper from the config through an open
 * callback around a DatabaseOpenDelegate for this instance, and e() gives the two names with empty
 * maps. The type-converter map registers the DAO with no converters, and auto-migration specs and
 * auto-migrations are empty. getPrineVexDao() lazily creates and caches one DAO.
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

import app.trips2.PrineVexDao;

import x7.b_2;
import x7.m_2;
import x7.z_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrineVexDataBase_Impl extends PrineVexDataBase {
  public volatile PrineVexDao _prineVexDao;

  @Override
  public final f_2 f(final b_2 config) {
    final z_2 _openCallback = new z_2(config, new DatabaseOpenDelegate(this, 10, 4), "efff3f530dd8b13ec3015353c5d5a89e", "b80fdf03eb666c0970068e7a2d34287d");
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
    // Registers the two tables PrineVexAmenity and PrineVexReservation, with no shadow tables or
    // views.
    return new m_2(this, _shadowTablesMap, _viewTables, "PrineVexAmenity", "PrineVexReservation");
  }

  @Override
  public final Map j() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // An empty list means the DAO needs no type converters.
    _typeConvertersMap.put(PrineVexDao.class, Collections.emptyList());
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
    // The LinkedHashMap argument is never read.
    final List<androidx.room.migration.Migration> _autoMigrations = Arrays.asList();
    return _autoMigrations;
  }

  @Override
  public final PrineVexDao getPrineVexDao() {
    if (_prineVexDao != null) {
      return _prineVexDao;
    } else {
      // The field is checked again inside the lock, since another thread may have created the DAO
      // between the first check and acquiring the lock.
      synchronized(this) {
        if(_prineVexDao == null) {
          // The new DAO receives this database instance.
          _prineVexDao = new PrineVexDao(this);
        }
        return _prineVexDao;
      }
    }
  }
}
