/*
 * Database implementation for one DAO, StoreFrontDao. f() builds the open helper from a config
 * object, and e() lists the name StoreFront with no shadow tables or views. j(), i() and g()
 * report no type converters, auto-migration specs or auto-migrations. getCatalogDao() creates the
 * DAO once and reuses it.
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

import app.trips2.StoreFrontDao;

import x7.b_2;
import x7.m_2;
import x7.z_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CatalogDatabase_Impl extends CatalogDatabase {
  public volatile StoreFrontDao _storeFrontDao;

  @Override
  public final f_2 f(final b_2 config) {
    final z_2 _openCallback = new z_2(config, new DatabaseOpenDelegate(this, 4, 1), "125a29145b6c9d9292e1851078c0a902", "b7dd3a710773801016b64adb74cbed08");
    final d_2 _sqliteConfigBuilder = d_2.b(config.a);
    _sqliteConfigBuilder.b = config.b;
    // The callback is set on the builder before a() is called, so it is in place when the result
    // reaches config.c.H.
    _sqliteConfigBuilder.c = _openCallback;
    final d_2 _sqliteConfig = _sqliteConfigBuilder.a();
    final f_2 _helper = config.c.H(_sqliteConfig);
    return _helper;
  }

  @Override
  public final m_2 e() {
    final HashMap _shadowTablesMap = new HashMap<>(0);
    final HashMap _viewTables = new HashMap<>(0);
    return new m_2(this, _shadowTablesMap, _viewTables, "StoreFront");
  }

  @Override
  public final Map j() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(StoreFrontDao.class, Collections.emptyList());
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
    // The argument is ignored, and an empty list is returned every time.
    final List<androidx.room.migration.Migration> _autoMigrations = Arrays.asList();
    return _autoMigrations;
  }

  @Override
  public final StoreFrontDao getCatalogDao() {
    // Double-checked creation: the volatile read skips the lock once the DAO exists, and the
    // second check under the lock keeps two racing threads from each building one.
    if (_storeFrontDao != null) {
      return _storeFrontDao;
    } else {
      synchronized(this) {
        if(_storeFrontDao == null) {
          _storeFrontDao = new StoreFrontDao(this);
        }
        return _storeFrontDao;
      }
    }
  }
}
