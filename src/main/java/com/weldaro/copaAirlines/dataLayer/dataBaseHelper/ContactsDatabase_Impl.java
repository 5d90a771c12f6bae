/*
 * Database implementation exposing a single TravelReminderDao. f() wraps the config in an open
 * callback built around a DatabaseOpenDelegate for this instance and asks config.c.H for a helper.
 * e() names ContactNumber with empty shadow-table and view maps. The converter,
 * auto-migration-spec and auto-migration members report nothing extra, and getContactsDao() lazily
 * builds one shared DAO.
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

import app.trips2.TravelReminderDao;

import x7.b_2;
import x7.m_2;
import x7.z_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactsDatabase_Impl extends ContactsDatabase {
  public volatile TravelReminderDao _contactNumberDao;

  @Override
  public final f_2 f(final b_2 config) {
    // A new callback and delegate are made on each call to f(), and both are tied to this database
    // instance.
    final z_2 _openCallback = new z_2(config, new DatabaseOpenDelegate(this, 4, 2), "823a1d12052a824dfb555dd1789a5a2c", "89dcdb0f5257e63be0e6b98971f8d973");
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
    return new m_2(this, _shadowTablesMap, _viewTables, "ContactNumber");
  }

  @Override
  public final Map j() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO class maps to an empty list, so it needs no type converters.
    _typeConvertersMap.put(TravelReminderDao.class, Collections.emptyList());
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
  public final TravelReminderDao getContactsDao() {
    if (_contactNumberDao != null) {
      return _contactNumberDao;
    } else {
      // Locking on this makes the null check and construction atomic, and the volatile field lets
      // later callers see the finished DAO without locking.
      synchronized(this) {
        if(_contactNumberDao == null) {
          _contactNumberDao = new TravelReminderDao(this);
        }
        return _contactNumberDao;
      }
    }
  }
}
