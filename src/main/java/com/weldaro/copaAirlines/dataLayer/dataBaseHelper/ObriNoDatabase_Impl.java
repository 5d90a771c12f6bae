/*
 * Builds the Room database's open helper, table list, empty migration and spec collections, and
 * one lazily created instance for each of its eleven DAO and manager accessors. f wraps the
 * configuration in an open callback and passes a builder's result to the configuration's c.H; e
 * hands fifteen table names, with empty shadow-table and view maps, to m_2. g, i and j return
 * fixed content on every call. The DAO fields are the only state shared between calls, and each is
 * written at most once, under the lock on this instance.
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

import trips.AddressDao;
import trips.AddressInfoDao;
import trips.BaggageDao;
import trips.CacheManager;
import trips.ExtrasDao;
import trips.FlightChecksDao;
import trips.TimeTrackDao;
import trips.TripChecksDao;
import app.trips2.BoardingPassDao;
import app.trips2.TripDao;
import app.trips2.TripRenameDao;

import x7.b_2;
import x7.m_2;
import x7.z_2;

public final class ObriNoDatabase_Impl extends ObriNoDatabase {
    /**
     * The cached DAO and manager instances are null until their accessor first runs. They are
     * volatile so that the unlocked null check in each accessor sees a reference fully written by
     * another thread.
     */
    public volatile TripRenameDao _tripRenameDao;

    public volatile TripDao _tripDao;

    public volatile TripChecksDao _tripChecksDao;

    /**
     * CacheManager is held and created exactly like the DAOs, with this database as its only
     * constructor argument.
     */
    public volatile CacheManager _cacheManager;

    public volatile AddressInfoDao _addressInfoDao;

    public volatile BoardingPassDao _boardingPassDao;

    public volatile AddressDao _addressDao;

    public volatile BaggageDao _baggageDao;

    public volatile ExtrasDao _extrasDao;

    public volatile FlightChecksDao _flightChecksDao;

    public volatile TimeTrackDao _timeTrackDao;

    @Override
    public final f_2 f(b_2 databaseConfiguration) {
        // The delegate is given this database and the numbers 103 and 7, and it is wrapped
        // together with the configuration in the open callback. The callback must exist before it
        // is set on the builder below.
        final z_2 _openCallback = new z_2(databaseConfiguration, new DatabaseOpenDelegate(this, 103, 7), "", "");
        // The builder is seeded from the configuration's a field and then receives b and the
        // callback, so a() sees all three before c.H turns the result into the returned value.
        final d_2 _builder = d_2.b(databaseConfiguration.a);
        _builder.b = databaseConfiguration.b;
        _builder.c = _openCallback;
        return databaseConfiguration.c.H(_builder.a());
    }

    @Override
    public final m_2 e() {
        // Both maps are empty, so no shadow tables and no views are declared and only the listed
        // names are passed on.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Fifteen table names in a fixed order; a new table must have its name added here to be
        // included in the list.
        return new m_2(this, _shadowTablesMap, _viewTables, "Trip", "PastTrip", "MeldeRel", "BoardingPass", "BoardingPassDismissedWarning", "AddressInfoEntity", "BaggageAllowanceEntity", "ExtrasItem", "SelectSeatStatus", "TimeTrackPnr", "TripChecks", "FlightChecks", "UpgradePassengersLocal", "SimplePassenger", "StandByPassengersLocal");
    }

    @Override
    public final List g(LinkedHashMap linkedHashMap) {
        // No migrations are supplied and the map argument is ignored. The result is an empty
        // fixed-size list, so adding to it throws UnsupportedOperationException.
        final List list = Arrays.asList(new androidx.room.migration.Migration[0]);
        return list;
    }

    @Override
    public final Set i() {
        // A new, empty, mutable set is created on each call, so no spec classes are declared.
        return new HashSet();
    }

    @Override
    public final Map j() {
        // Each of the eleven accessor types is mapped to an empty class list. A type added as a
        // new field and accessor would need its own entry here.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(TripRenameDao.class, Collections.emptyList());
        _typeConvertersMap.put(TripDao.class, Collections.emptyList());
        _typeConvertersMap.put(TripChecksDao.class, Collections.emptyList());
        _typeConvertersMap.put(CacheManager.class, Collections.emptyList());
        _typeConvertersMap.put(AddressInfoDao.class, Collections.emptyList());
        _typeConvertersMap.put(BoardingPassDao.class, Collections.emptyList());
        _typeConvertersMap.put(AddressDao.class, Collections.emptyList());
        _typeConvertersMap.put(BaggageDao.class, Collections.emptyList());
        _typeConvertersMap.put(ExtrasDao.class, Collections.emptyList());
        _typeConvertersMap.put(FlightChecksDao.class, Collections.emptyList());
        _typeConvertersMap.put(TimeTrackDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * Double-checked locking: the first null test skips the lock once the DAO exists. The second
     * test, inside the lock, stops two threads that both saw null from each creating an instance.
     * Every accessor below follows the same pattern.
     */
    @Override
    public final TripDao tripDao() {
        if (this._tripDao != null) {
            return this._tripDao;
        } else {
            synchronized (this) {
                if(this._tripDao == null) {
                    // Each DAO and manager is constructed with this database instance as its only
                    // argument.
                    this._tripDao = new TripDao(this);
                }
                return this._tripDao;
            }
        }
    }

    @Override
    public final TripChecksDao tripChecksDao() {
        if (this._tripChecksDao != null) {
            return this._tripChecksDao;
        } else {
            synchronized (this) {
                if(this._tripChecksDao == null) {
                    this._tripChecksDao = new TripChecksDao(this);
                }
                return this._tripChecksDao;
            }
        }
    }

    @Override
    public final CacheManager cacheManager() {
        if (this._cacheManager != null) {
            return this._cacheManager;
        } else {
            synchronized (this) {
                if(this._cacheManager == null) {
                    this._cacheManager = new CacheManager(this);
                }
                return this._cacheManager;
            }
        }
    }

    @Override
    public final AddressInfoDao addressInfoDao() {
        if (this._addressInfoDao != null) {
            return this._addressInfoDao;
        } else {
            synchronized (this) {
                if(this._addressInfoDao == null) {
                    this._addressInfoDao = new AddressInfoDao(this);
                }
                return this._addressInfoDao;
            }
        }
    }

    @Override
    public final BoardingPassDao boardingPassDao() {
        if (this._boardingPassDao != null) {
            return this._boardingPassDao;
        } else {
            synchronized (this) {
                if(this._boardingPassDao == null) {
                    this._boardingPassDao = new BoardingPassDao(this);
                }
                return this._boardingPassDao;
            }
        }
    }

    @Override
    public final AddressDao addressDao() {
        if (this._addressDao != null) {
            return this._addressDao;
        } else {
            synchronized (this) {
                if(this._addressDao == null) {
                    this._addressDao = new AddressDao(this);
                }
                return this._addressDao;
            }
        }
    }

    @Override
    public final BaggageDao baggageDao() {
        if (this._baggageDao != null) {
            return this._baggageDao;
        } else {
            synchronized (this) {
                if(this._baggageDao == null) {
                    this._baggageDao = new BaggageDao(this);
                }
                return this._baggageDao;
            }
        }
    }

    @Override
    public final ExtrasDao extrasDao() {
        if (this._extrasDao != null) {
            return this._extrasDao;
        } else {
            synchronized (this) {
                if(this._extrasDao == null) {
                    this._extrasDao = new ExtrasDao(this);
                }
                return this._extrasDao;
            }
        }
    }

    @Override
    public final FlightChecksDao flightChecksDao() {
        if (this._flightChecksDao != null) {
            return this._flightChecksDao;
        } else {
            synchronized (this) {
                if(this._flightChecksDao == null) {
                    this._flightChecksDao = new FlightChecksDao(this);
                }
                return this._flightChecksDao;
            }
        }
    }

    /**
     * The accessor name differs from its field _timeTrackDao, but both refer to the same cached
     * TimeTrackDao.
     */
    @Override
    public final TimeTrackDao timeTrackPnrDao() {
        if (this._timeTrackDao != null) {
            return this._timeTrackDao;
        } else {
            synchronized (this) {
                if(this._timeTrackDao == null) {
                    this._timeTrackDao = new TimeTrackDao(this);
                }
                return this._timeTrackDao;
            }
        }
    }

    @Override
    public final TripRenameDao tripRenameDao() {
        if (this._tripRenameDao != null) {
            return this._tripRenameDao;
        } else {
            synchronized (this) {
                if(this._tripRenameDao == null) {
                    this._tripRenameDao = new TripRenameDao(this);
                }
                return this._tripRenameDao;
            }
        }
    }
}
