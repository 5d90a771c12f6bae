/*
 * Database implementation for ReminderListDao with two names, TravelReminderList and
 * PersonalListItem. f() builds the open helper from the config, and e() passes both names with
 * empty shadow-table and view maps. j() registers the DAO with no type converters, and i() and g()
 * return empty collections. getReminderListDao() builds the DAO on the first call and returns the
 * same one after that.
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

import app.trips2.ReminderListDao;

import x7.b_2;
import x7.m_2;
import x7.z_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TalviRexDatabase_Impl extends TalviRexDatabase {
  public volatile ReminderListDao _reminderListDao;

  @Override
  public final f_2 f(final b_2 config) {
    // The open callback combines the config, a DatabaseOpenDelegate bound to this instance and two
    // fixed strings.
    final z_2 _openCallback = new z_2(config, new DatabaseOpenDelegate(this, 7, 6), "90f580998741ba82b1b2cb18accc941d", "0ef6a48525c16934e26460fa44841ecc");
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
    return new m_2(this, _shadowTablesMap, _viewTables, "TravelReminderList", "PersonalListItem");
  }

  @Override
  public final Map j() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ReminderListDao.class, Collections.emptyList());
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
    // Arrays.asList() with no arguments gives an empty fixed-size list.
    return _autoMigrations;
  }

  @Override
  public final ReminderListDao getReminderListDao() {
    if (_reminderListDao != null) {
      return _reminderListDao;
    } else {
      // The null check is repeated under the lock, so concurrent first calls create one DAO, not
      // two.
      synchronized(this) {
        if(_reminderListDao == null) {
          _reminderListDao = new ReminderListDao(this);
        }
        return _reminderListDao;
      }
    }
  }
}
