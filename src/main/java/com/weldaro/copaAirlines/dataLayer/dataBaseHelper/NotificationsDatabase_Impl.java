/*
 * Database implementation exposing one NotificationDao. f() turns the config into an open helper:
 * an open callback bound to this instance goes onto a builder created from config.a, together with
 * config.b, and the built result is handed to config.c.H. e() names Notification. The converter,
 * auto-migration-spec and auto-migration members are all empty, and notificationsDao() creates the
 * DAO on first use.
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

import app.trips2.NotificationDao;

import x7.b_2;
import x7.m_2;
import x7.z_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationsDatabase_Impl extends NotificationsDatabase {
  public volatile NotificationDao _notificationDao;

  @Override
  public final f_2 f(final b_2 config) {
    final z_2 _openCallback = new z_2(config, new DatabaseOpenDelegate(this, 11, 5), "17a33d7b97541f7db5edc14933b25c6f", "17a10e6f9404c4869354c4e06dac7139");
    final d_2 _sqliteConfigBuilder = d_2.b(config.a);
    _sqliteConfigBuilder.b = config.b;
    _sqliteConfigBuilder.c = _openCallback;
    final d_2 _sqliteConfig = _sqliteConfigBuilder.a();
    final f_2 _helper = config.c.H(_sqliteConfig);
    // Whatever config.c.H returns is passed back as is.
    return _helper;
  }

  @Override
  public final m_2 e() {
    final HashMap _shadowTablesMap = new HashMap<>(0);
    final HashMap _viewTables = new HashMap<>(0);
    return new m_2(this, _shadowTablesMap, _viewTables, "Notification");
  }

  @Override
  public final Map j() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NotificationDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set i() {
    // A new empty set is made on every call, so changing one result does not affect later ones.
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
  public final NotificationDao notificationsDao() {
    // Fast path without the lock; volatile makes a DAO set by another thread visible here fully
    // built.
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao(this);
        }
        return _notificationDao;
      }
    }
  }
}
