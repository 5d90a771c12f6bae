/*
 * Carries out one unit of work for the trip database, the analytics consent service or crash
 * reporting, chosen by an integer type code that is stored with a source object and a payload.
 * call() is the entry point: it handles single-row reads and the consent requests itself, and
 * passes writes to executeWrite, id-returning inserts to insertAndGetId, list reads to queryList,
 * and crash report sending, deleting and uploading to sendCrashReports. Branches cast source and
 * payload to the types they expect, so each task must be built with a matching triple. Read tasks
 * own a RoomSQLiteQuery that finalize releases. fetchAddressInfo shows the usual use: a task
 * wrapped in an RxJava Single and run off the main thread.
 */
package app.trips2;

import android.database.Cursor;
import android.os.Bundle;

import com.weldaro.copaAirlines.domainLayer.models.entities.AddressInfoEntity;
import com.weldaro.copaAirlines.domainLayer.models.entities.AlertEntity;
import com.weldaro.copaAirlines.domainLayer.models.entities.BaggageAllowanceEntity;
import com.weldaro.copaAirlines.domainLayer.models.entities.BoardingPassDismissedWarning;
import com.weldaro.copaAirlines.domainLayer.models.entities.PrineVexReservation;
import com.weldaro.copaAirlines.domainLayer.models.entities.CurrencyFormatResponse;
import com.weldaro.copaAirlines.domainLayer.models.entities.ExtrasItem;
import com.weldaro.copaAirlines.domainLayer.models.entities.FlightChecks;
import com.weldaro.copaAirlines.domainLayer.models.entities.Meal;
import com.weldaro.copaAirlines.domainLayer.models.entities.PersonalListItem;
import com.weldaro.copaAirlines.domainLayer.models.entities.StandByPassengersLocal;
import com.weldaro.copaAirlines.domainLayer.models.entities.StoreFront;
import com.weldaro.copaAirlines.domainLayer.models.entities.TimeTrackPnr;
import com.weldaro.copaAirlines.domainLayer.models.entities.TravelReminderList;
import com.weldaro.copaAirlines.domainLayer.models.entities.TripChecks;
import com.weldaro.copaAirlines.domainLayer.models.entities.UpgradePassengersLocal;
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.BaggageAllowance.BaggageAllowanceResponse;
import com.google.android.gms.internal.measurement.y7_2;
import com.google.android.gms.measurement.internal.AppInfoParcel;
import com.google.android.gms.measurement.internal.ConsentBundleParcel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import androidx.room.EmptyResultSetException;
import androidx.room.util.CursorUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import dc.ConsentMapper;
import app.util.AppHelpers;
import hq.CrashFileFilter;
import hq.CrashReportingController;
import hq.CrashUploader;
import hq.DataCollectionConfig;
import kotlin.collections.ArraysKt;
import androidx.room.util.DBUtil;
import app.core.AnalyticsBinder;
import app.core.AnalyticsService;
import app.core.ConsentResult;
import app.core.ConsentSettings;
import app.core.ConsentSettingsStore;
import app.core.ConsentStore;
import app.core.ConsentType;
import app.core.EventParam;
import app.core.EventStore;
import lq.CardItemView;
import lq.CrashFileUtil;
import app.util4.JsonHelper;
import app.labels.UploadRequest;
import trips.AddressDao;
import trips.BaggageDao;
import trips.ExtrasDao;
import trips.FlightChecksDao;
import trips.TimeTrackDao;
import trips.TripChecksDao;
import v2.Converters;
import w8.CrashSender;
import w8.SendReportsContinuation;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import x7.x_2;

// Runs one of several database, analytics or crash-report tasks, selected by taskType.
public final class DatabaseTask implements Callable {
    /**
     * Branch selector shared by call, finalize and the helper methods. A helper only sees the
     * codes that call routes to it, so its default branch stands for the one remaining routed
     * code: 28 in executeWrite, 22 in insertAndGetId, 12 in queryList. Any code that call does not
     * list, such as 29 or a negative value, ends in the upload branch of sendCrashReports.
     */
    public final int taskType;
    /**
     * What the branch works on: a DAO holding a database and its adapters, an AnalyticsBinder, an
     * AnalyticsService, a CrashSender, a CrashReportingController or a CrashUploader. If it does
     * not match taskType, the cast throws ClassCastException when call runs, not at construction.
     */
    public final Object source;
    /**
     * Branch input: a bound RoomSQLiteQuery for reads, an entity or List for inserts, a Runnable,
     * an app id String, an AppInfoParcel, a Boolean flag or an UploadRequest. The read branches
     * treat the query as owned by this task.
     */
    public final Object payload;

    /**
     * Note that the arguments come in the order source, type, payload. Nothing is checked here, so
     * a wrong pairing only fails inside call.
     */
    public DatabaseTask(Object source, int taskType, Object payload) {
        this.taskType = taskType;
        this.source = source;
        this.payload = payload;
    }

    /**
     * Returns the branch result: an entity, array or list for reads, null for plain writes, a Long
     * row id, a ConsentBundleParcel, user properties, an app instance id, or a Task for crash
     * work. Exceptions from the database or casts propagate to the caller, so an RxJava Single
     * sees them as errors.
     */
    @Override
    public final Object call() {
        switch (taskType) {
            // Single address lookup. Only the first row is read and any further rows are ignored.
            case 0: {
                Object result = null;
                Cursor cursor = DBUtil.query(((AddressDao) source).database, (RoomSQLiteQuery) payload, false);
                try {
                    // getColumnIndexOrThrow fails at once if the query result lacks one of these
                    // columns, before any row is read. A SELECT that leaves out inTransit, for
                    // instance, throws IllegalArgumentException.
                    int colPnr = CursorUtil.getColumnIndexOrThrow(cursor, "pnr");
                    int colLine = CursorUtil.getColumnIndexOrThrow(cursor, "line");
                    int colCity = CursorUtil.getColumnIndexOrThrow(cursor, "city");
                    int colState = CursorUtil.getColumnIndexOrThrow(cursor, "stateName");
                    int colCode = CursorUtil.getColumnIndexOrThrow(cursor, "stateCode");
                    int colZip = CursorUtil.getColumnIndexOrThrow(cursor, "zipCode");
                    int colTransit = CursorUtil.getColumnIndexOrThrow(cursor, "inTransit");

                    if (cursor.moveToFirst()) {
                        Boolean inTransit = null;
                        String pnr = cursor.isNull(colPnr) ? null : cursor.getString(colPnr);
                        String line = cursor.isNull(colLine) ? null : cursor.getString(colLine);
                        String city = cursor.isNull(colCity) ? null : cursor.getString(colCity);
                        String stateName = cursor.isNull(colState) ? null : cursor.getString(colState);
                        String stateCode = cursor.isNull(colCode) ? null : cursor.getString(colCode);
                        String zipCode = cursor.isNull(colZip) ? null : cursor.getString(colZip);
                        // The nullable integer column is turned into a three-state Boolean: NULL
                        // stays null, 0 becomes FALSE, and any other value, for example 1 or 2,
                        // becomes TRUE.
                        Integer val = cursor.isNull(colTransit) ? null : cursor.getInt(colTransit);
                        if (val != null) {
                            inTransit = val == 0 ? Boolean.FALSE : Boolean.TRUE;
                        }
                        result = new AddressInfoEntity(pnr, line, city, stateName, stateCode, zipCode, inTransit);
                    }
                    // An empty result is an error for this type rather than a null return. The SQL
                    // text is put into the message, and fetchAddressInfo relies on this to reach
                    // its error callback.
                    if (result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: ".concat(((RoomSQLiteQuery) payload).getSql()));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
            // Write-only types: all of them go through executeWrite, and call returns null so the
            // Callable has a result. Type 26 runs a Runnable there, not a database insert.
            case 1:
            case 3:
            case 5:
            case 6:
            case 7:
            case 9:
            case 11:
            case 13:
            case 16:
            case 18:
            case 19:
            case 21:
            case 26:
            case 28:
                executeWrite();
                return null;
            case 2:
                return queryList();
            // Baggage allowance for one PNR. The allowance is stored as JSON text and decoded back
            // into a BaggageAllowanceResponse. As in type 0, an empty result throws.
            case 4: {
                Object result = null;
                Cursor cursor = DBUtil.query(((BaggageDao) source).database, (RoomSQLiteQuery) payload, false);
                try {
                    int colPnr = CursorUtil.getColumnIndexOrThrow(cursor, "pnr");
                    int colJson = CursorUtil.getColumnIndexOrThrow(cursor, "baggageAllowanceResponse");

                    if (cursor.moveToFirst()) {
                        String pnr = cursor.isNull(colPnr) ? null : cursor.getString(colPnr);
                        String json = cursor.isNull(colJson) ? null : cursor.getString(colJson);
                        BaggageAllowanceResponse resp = JsonHelper.fromJson(BaggageAllowanceResponse.class, json);
                        result = new BaggageAllowanceEntity(pnr, resp);
                    }
                    if (result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: ".concat(((RoomSQLiteQuery) payload).getSql()));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
            // Reads every extras row into an array in cursor order. No rows gives a zero-length
            // array, not an exception.
            case 8: {
                ExtrasItem[] result;
                Cursor cursor = DBUtil.query(((ExtrasDao) source).database, (RoomSQLiteQuery) payload, false);
                try {
                    int colId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int colPnr = CursorUtil.getColumnIndexOrThrow(cursor, "pnr");
                    int colArrival = CursorUtil.getColumnIndexOrThrow(cursor, "arrival");
                    int colSurname = CursorUtil.getColumnIndexOrThrow(cursor, "surname");
                    int colGiven = CursorUtil.getColumnIndexOrThrow(cursor, "givenName");
                    int colEmdType = CursorUtil.getColumnIndexOrThrow(cursor, "emdType");
                    int colCurrency = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
                    int colDeparture = CursorUtil.getColumnIndexOrThrow(cursor, "departure");
                    int colValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
                    int colEmd = CursorUtil.getColumnIndexOrThrow(cursor, "emdCode");
                    int colExtraType = CursorUtil.getColumnIndexOrThrow(cursor, "extraType");

                    // The array is sized from getCount before iterating, so idx ends exactly at
                    // the length. moveToNext starts from the position before the first row, so the
                    // first row is not skipped.
                    result = new ExtrasItem[cursor.getCount()];
                    int idx = 0;
                    while (cursor.moveToNext()) {
                        // id is boxed so that a NULL id column stays null and is not read as 0.
                        Long id = cursor.isNull(colId) ? null : cursor.getLong(colId);
                        String pnr = cursor.isNull(colPnr) ? null : cursor.getString(colPnr);
                        String arrival = cursor.isNull(colArrival) ? null : cursor.getString(colArrival);
                        String surname = cursor.isNull(colSurname) ? null : cursor.getString(colSurname);
                        String given = cursor.isNull(colGiven) ? null : cursor.getString(colGiven);
                        String emdType = cursor.isNull(colEmdType) ? null : cursor.getString(colEmdType);
                        String currency = cursor.isNull(colCurrency) ? null : cursor.getString(colCurrency);
                        String departure = cursor.isNull(colDeparture) ? null : cursor.getString(colDeparture);
                        double value = cursor.getDouble(colValue);
                        String emdCode = cursor.isNull(colEmd) ? null : cursor.getString(colEmd);
                        String extraType = cursor.isNull(colExtraType) ? null : cursor.getString(colExtraType);
                        result[idx++] = new ExtrasItem(id, pnr, arrival, surname, given, emdType, currency, departure, value, emdCode, extraType);
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
            case 10:
                return queryList();
            case 12:
                return queryList();
            // Store fronts with their currency formats. Each row's currencies column holds a JSON
            // array that is decoded and then turned into a List.
            case 14: {
                StoreFront[] result;
                Cursor cursor = DBUtil.query(((StoreFrontDao) source).database, (RoomSQLiteQuery) payload, false);
                try {
                    int colCode = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
                    int colActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                    int colCurrencies = CursorUtil.getColumnIndexOrThrow(cursor, "currencies");

                    result = new StoreFront[cursor.getCount()];
                    int idx = 0;
                    while (cursor.moveToNext()) {
                        String code = cursor.isNull(colCode) ? null : cursor.getString(colCode);
                        // active is stored as an integer flag; any nonzero value counts as true.
                        boolean active = cursor.getInt(colActive) != 0;
                        String currenciesJson = cursor.isNull(colCurrencies) ? null : cursor.getString(colCurrencies);
                        CurrencyFormatResponse[] arr = JsonHelper.fromJson(CurrencyFormatResponse[].class, currenciesJson);
                        // A null decoded array stays null instead of becoming an empty list, so
                        // StoreFront can receive null currencies.
                        List<CurrencyFormatResponse> currencies = arr != null ? ArraysKt.toList(arr) : null;
                        result[idx++] = new StoreFront(code, active, currencies);
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
            // Expiry record for a PNR. Unlike types 0 and 4, an empty result returns null instead
            // of throwing, so callers must handle null.
            case 15: {
                Object result = null;
                Cursor cursor = DBUtil.query(((TimeTrackDao) source).database, (RoomSQLiteQuery) payload, false);
                try {
                    int colPnr = CursorUtil.getColumnIndexOrThrow(cursor, "pnr");
                    int colDate = CursorUtil.getColumnIndexOrThrow(cursor, "refreshExpirationDate");

                    if (cursor.moveToFirst()) {
                        String pnr = cursor.isNull(colPnr) ? null : cursor.getString(colPnr);
                        long date = cursor.getLong(colDate);
                        result = new TimeTrackPnr(pnr, date);
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
            // Inserts that return the new row id as a Long, through insertAndGetId.
            case 17:
            case 20:
            case 22:
                return insertAndGetId();
            // Builds the consent state for one app id. The result stays null, and the parcel wraps
            // null, when the settings store has no entry for that id.
            case 23: {
                Bundle result = null;
                AnalyticsBinder binder = (AnalyticsBinder) source;
                AnalyticsService service = binder.service;
                // The service must be ready and this must run on its worker thread before its
                // stores are read; the checks enforce this order.
                service.checkReady();
                String appId = ((AppInfoParcel) payload).appId;
                AnalyticsService svc = binder.service;
                svc.getScheduler().checkOnWorkerThread();
                svc.checkInitialized();
                y7_2.b.get();
                ConsentSettingsStore store = svc.consentSettingsStore;
                AnalyticsService.requireNonNull(store);
                if (store.findEntry(appId) != null) {
                    result = new Bundle();
                    ConsentSettings settings = svc.getConsentSettings(appId);
                    Bundle consentBundle = new Bundle();
                    // Only consents with a non-null value are written, each as the string
                    // "granted" or "denied" under the consent type's key. Unset types are left out
                    // of the bundle.
                    for (Map.Entry<ConsentType, Boolean> entry : settings.consents.entrySet()) {
                        Boolean v = entry.getValue();
                        if (v != null) {
                            String key = entry.getKey().key;
                            consentBundle.putString(key, v ? "granted" : "denied");
                        }
                    }
                    result.putAll(consentBundle);

                    // The resolved consent combines the stored state with the settings just read.
                    // Because it is added after the raw consents and Bundle.putAll replaces
                    // existing keys, a key present in both takes the resolved value.
                    ConsentResult consentResult = svc.resolveConsent(appId, svc.getStoredState(appId), settings, new ConsentMapper(24));
                    Bundle resolvedBundle = new Bundle();
                    for (Map.Entry<ConsentType, Boolean> entryr : consentResult.consents.entrySet()) {
                        Boolean v = entryr.getValue();
                        if (v != null) {
                            String key = entryr.getKey().key;
                            resolvedBundle.putString(key, v ? "granted" : "denied");
                        }
                    }
                    // is_dma_region is written as "true" or "false" through Boolean.toString, and
                    // only when the resolver set it.
                    Boolean isDma = consentResult.isDmaRegion;
                    if (isDma != null) {
                        resolvedBundle.putString("is_dma_region", isDma.toString());
                    }
                    String cps = consentResult.cpsDisplayStr;
                    if (cps != null) {
                        resolvedBundle.putString("cps_display_str", cps);
                    }
                    result.putAll(resolvedBundle);

                    ConsentStore cs = svc.consentStore;
                    AnalyticsService.requireNonNull(cs);
                    // ad_personalization is denied when the consent store says to skip ads.
                    // Otherwise, if an _npa event parameter exists, it is denied only when its
                    // value equals Long 1, so 0 grants it; an Integer 1 would not match
                    // equals(1L). Without _npa, it is denied unless the settings store holds
                    // AD_PERSONALIZATION consent.
                    boolean skip = cs.shouldSkipAds(appId);
                    if (!skip) {
                        EventStore es = svc.eventStore;
                        AnalyticsService.requireNonNull(es);
                        EventParam npa = es.getEventParam(appId, "_npa");
                        if (npa != null) {
                            Object val = npa.value;
                            skip = val.equals(1L);
                        } else {
                            skip = !store.hasConsent(appId, ConsentType.AD_PERSONALIZATION);
                        }
                    }
                    result.putString("ad_personalization", skip ? "denied" : "granted");
                }
                return new ConsentBundleParcel(result);
            }
            // Returns the stored user properties for the app id given as a String payload, after
            // the service readiness check.
            case 24: {
                AnalyticsService svc = ((AnalyticsBinder) source).service;
                svc.checkReady();
                EventStore es = svc.eventStore;
                AnalyticsService.requireNonNull(es);
                return es.getUserProperties((String) payload);
            }
            // Returns the app instance id only when both the stored consent settings and the
            // settings sent in the parcel grant it. Otherwise it logs a warning and returns null.
            // checkNotEmpty throws on a null or empty app id before any lookup.
            case 25: {
                AnalyticsService svc = (AnalyticsService) source;
                AppInfoParcel param = (AppInfoParcel) payload;
                String appId = param.appId;
                Preconditions.checkNotEmpty(appId);
                ConsentSettings settings1 = svc.getConsentSettings(appId);
                if (settings1.isGranted()) {
                    ConsentSettings settings2 = ConsentSettings.create(100, param.consentSettings);
                    if (settings2.isGranted()) {
                        return svc.buildInstance(param).getAppInstanceId();
                    }
                }
                svc.getLogger().warning.log("Analytics storage consent denied. Returning null app instance id");
                return null;
            }
            // Type 27 and any code not listed above go to sendCrashReports, where 27 sends or
            // deletes cached reports and anything else uploads.
            case 27:
            default:
                return sendCrashReports();
        }
    }

    /**
     * The read types own a pooled RoomSQLiteQuery and give it back to Room's pool only when this
     * task is finalized by the garbage collector, not when call returns. All other types keep the
     * default finalization.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (taskType) {
            case 0:
            case 2:
            case 4:
            case 8:
            case 10:
            case 12:
            case 14:
            case 15:
                ((RoomSQLiteQuery) payload).release();
                break;
            default:
                super.finalize();
                break;
        }
    }

    /**
     * Each database branch follows the same pattern: begin a transaction, insert, mark it
     * successful, then end it in finally. If the insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls the insert back. Dropping the finally would leave the
     * transaction open on error.
     */
    public final void executeWrite() {
        switch (taskType) {
            case 1: {
                ContentsDaoImpl dao = (ContentsDaoImpl) source;
                dao.database.beginTransaction();
                try {
                    // Inserts a whole List in one transaction, so a failure partway through keeps
                    // none of the list.
                    dao.insertionAdapter.insert((List) payload);
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                }
                return;
            }
            case 3: {
                BaggageDao dao = (BaggageDao) source;
                dao.database.beginTransaction();
                try {
                    dao.insertionAdapter.insert((BaggageAllowanceEntity) payload);
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                }
                return;
            }
            case 5: {
                BoardingPassDao dao = (BoardingPassDao) source;
                dao.database.beginTransaction();
                try {
                    dao.updateAdapter.insert((BoardingPassDismissedWarning) payload);
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                }
                return;
            }
            case 6: {
                PrineVexDao dao = (PrineVexDao) source;
                dao.database.beginTransaction();
                try {
                    dao.reservationAdapter.insert((PrineVexReservation) payload);
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                }
                return;
            }
            case 7: {
                PrineVexDao dao = (PrineVexDao) source;
                dao.database.beginTransaction();
                try {
                    dao.listAdapter.insert((List) payload);
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                }
                return;
            }
            case 9: {
                FlightChecksDao dao = (FlightChecksDao) source;
                (dao.database).beginTransaction();
                try {
                    dao.insertionAdapter.insert((FlightChecks) payload);
                    (dao.database).setTransactionSuccessful();
                } finally {
                    (dao.database).endTransaction();
                }
                return;
            }
            case 11: {
                TripDaoHolder dao = (TripDaoHolder) source;
                dao.database.beginTransaction();
                try {
                    dao.adapter.insert((List) payload);
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                }
                return;
            }
            case 13: {
                StoreFrontDao dao = (StoreFrontDao) source;
                dao.database.beginTransaction();
                try {
                    dao.insertionAdapter.insert((List) payload);
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                }
                return;
            }
            case 16: {
                ReminderListDao dao = (ReminderListDao) source;
                dao.database.beginTransaction();
                try {
                    dao.itemAdapter.insert((List) payload);
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                }
                return;
            }
            case 18: {
                ReminderListDao dao = (ReminderListDao) source;
                dao.database.beginTransaction();
                try {
                    dao.itemAdapter.insert((PersonalListItem) payload);
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                }
                return;
            }
            case 19: {
                TripChecksDao dao = (TripChecksDao) source;
                (dao.database).beginTransaction();
                try {
                    dao.insertionAdapter.insert((TripChecks) payload);
                    (dao.database).setTransactionSuccessful();
                } finally {
                    (dao.database).endTransaction();
                }
                return;
            }
            case 21: {
                TripDao dao = (TripDao) source;
                dao.database.beginTransaction();
                try {
                    dao.tripUpdateAdapter.insert((List) payload);
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                }
                return;
            }
            // Runs the supplied Runnable directly on the calling thread, with no transaction
            // around it.
            case 26:
                ((Runnable) payload).run();
                return;
            // Reached only for type 28: handles the session named by the String payload, passing
            // FALSE as the flag.
            default:
                CrashReportingController.handleSession((CrashReportingController) source, (String) payload, Boolean.FALSE);
                return;
        }
    }

    /**
     * Each branch inserts one entity and returns its row id. The return inside try still runs the
     * finally block, so the transaction is committed before the id reaches call.
     */
    public final Long insertAndGetId() {
        switch (taskType) {
            case 17: {
                ReminderListDao dao = (ReminderListDao) source;
                dao.database.beginTransaction();
                try {
                    long id = dao.listAdapter.insertAndReturnId((TravelReminderList) payload);
                    dao.database.setTransactionSuccessful();
                    return id;
                } finally {
                    dao.database.endTransaction();
                }
            }
            case 20: {
                TripDao dao = (TripDao) source;
                dao.database.beginTransaction();
                try {
                    long id = dao.tripDeletionAdapter.insertAndReturnId((StandByPassengersLocal) payload);
                    dao.database.setTransactionSuccessful();
                    return id;
                } finally {
                    dao.database.endTransaction();
                }
            }
            // Reached only for type 22, which inserts an UpgradePassengersLocal through the same
            // TripDao.
            default: {
                TripDao dao = (TripDao) source;
                dao.database.beginTransaction();
                try {
                    long id = dao.tripUpsertAdapter.insertAndReturnId((UpgradePassengersLocal) payload);
                    dao.database.setTransactionSuccessful();
                    return id;
                } finally {
                    dao.database.endTransaction();
                }
            }
        }
    }

    /**
     * List reads return an ArrayList pre-sized from the cursor row count. An empty result gives an
     * empty list.
     */
    public final ArrayList queryList() {
        switch (taskType) {
            case 2: {
                Cursor cursor = DBUtil.query(((ContentsDaoImpl) source).database, (RoomSQLiteQuery) payload, false);
                try {
                    int colAlertsId = CursorUtil.getColumnIndexOrThrow(cursor, "alertsId");
                    int colTemplate = CursorUtil.getColumnIndexOrThrow(cursor, "template");
                    int colTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int colFlight = CursorUtil.getColumnIndexOrThrow(cursor, "flightNumber");
                    int colPrefer = CursorUtil.getColumnIndexOrThrow(cursor, "preferMember");
                    int colDate = CursorUtil.getColumnIndexOrThrow(cursor, "flightDate");
                    int colContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int colUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int colUrlText = CursorUtil.getColumnIndexOrThrow(cursor, "urlText");

                    ArrayList<AlertEntity> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // alertsId is read as a primitive int, so a NULL value cannot be kept as
                        // null.
                        int id = cursor.getInt(colAlertsId);
                        String template = cursor.isNull(colTemplate) ? null : cursor.getString(colTemplate);
                        String title = cursor.isNull(colTitle) ? null : cursor.getString(colTitle);
                        String flight = cursor.isNull(colFlight) ? null : cursor.getString(colFlight);
                        // flightNumber and preferMember are stored as single strings and split
                        // back into lists by Converters.toStringList. NULL columns are passed on
                        // as null.
                        List flightList = Converters.toStringList(flight);
                        String prefer = cursor.isNull(colPrefer) ? null : cursor.getString(colPrefer);
                        List preferList = Converters.toStringList(prefer);
                        String date = cursor.isNull(colDate) ? null : cursor.getString(colDate);
                        String content = cursor.isNull(colContent) ? null : cursor.getString(colContent);
                        String url = cursor.isNull(colUrl) ? null : cursor.getString(colUrl);
                        String urlText = cursor.isNull(colUrlText) ? null : cursor.getString(colUrlText);
                        list.add(new AlertEntity(id, template, title, flightList, preferList, date, content, url, urlText));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            case 10: {
                Cursor cursor = DBUtil.query(((FlightChecksDao) source).database, (RoomSQLiteQuery) payload, false);
                try {
                    int colPnr = CursorUtil.getColumnIndexOrThrow(cursor, "pnr");
                    int colFlight = CursorUtil.getColumnIndexOrThrow(cursor, "flightNumber");
                    int colHasSeen = CursorUtil.getColumnIndexOrThrow(cursor, "hasSeenTravelRequirements");
                    ArrayList<FlightChecks> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String pnr = cursor.isNull(colPnr) ? null : cursor.getString(colPnr);
                        String flight = cursor.isNull(colFlight) ? null : cursor.getString(colFlight);
                        // hasSeenTravelRequirements is an integer flag; nonzero means true.
                        boolean hasSeen = cursor.getInt(colHasSeen) != 0;
                        list.add(new FlightChecks(pnr, flight, hasSeen));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            // Reached only for type 12: meal rows read through TripDaoHolder's database.
            default: {
                Cursor cursor = DBUtil.query(((TripDaoHolder) source).database, (RoomSQLiteQuery) payload, false);
                try {
                    int colFlight = CursorUtil.getColumnIndexOrThrow(cursor, "flightNumber");
                    int colBasic = CursorUtil.getColumnIndexOrThrow(cursor, "mealBasic");
                    int colBusiness = CursorUtil.getColumnIndexOrThrow(cursor, "mealBusiness");
                    ArrayList<Meal> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String flight = cursor.isNull(colFlight) ? null : cursor.getString(colFlight);
                        String basic = cursor.isNull(colBasic) ? null : cursor.getString(colBasic);
                        String business = cursor.isNull(colBusiness) ? null : cursor.getString(colBusiness);
                        list.add(new Meal(flight, basic, business));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    // Task 27: payload true sends the cached crash reports, false deletes them.
    public final Task sendCrashReports() {
        // Type 27 acts on cached crash reports; every other code that arrives here uploads the
        // UploadRequest through the CrashUploader.
        switch (taskType) {
            case 27: {
                Boolean enabled = (Boolean) payload;
                // Unboxing the Boolean payload throws NullPointerException if the task was built
                // with a null flag.
                boolean sendEnabled = enabled;
                AppHelpers logger = AppHelpers.instance;
                Task result;
                // Deleting path: removes the crash files in the controller's crash directory that
                // pass its filter, then everything in the reports, metadata and temp directories,
                // then clears the session holder. It returns an already completed Task with a null
                // result.
                if (!sendEnabled) {
                    logger.logVerbose("Deleting cached crash reports...");
                    CrashSender sender = (CrashSender) source;
                    CrashReportingController controller = (CrashReportingController) sender.controller;
                    CrashFileFilter filter = CrashReportingController.crashFileFilter;
                    File[] files = ((File) controller.crashDirectoryHolder.value).listFiles(filter);
                    for (File f : (List<File>) CardItemView.toFileList(files)) {
                        f.delete();
                    }
                    CardItemView cardView = ((CrashFileUtil) ((CrashReportingController) sender.controller).fileStoreHolder.value).cardItemView;
                    CrashFileUtil.deleteFiles(CardItemView.toFileList(((File) cardView.reportsDirectory).listFiles()));
                    CrashFileUtil.deleteFiles(CardItemView.toFileList(((File) cardView.metadataDirectory).listFiles()));
                    CrashFileUtil.deleteFiles(CardItemView.toFileList(((File) cardView.tempDirectory).listFiles()));
                    ((CrashReportingController) sender.controller).sessionHolder.clear(null);
                    result = Tasks.forResult(null);
                } else {
                    logger.logDebug("Sending cached crash reports...", null);
                    boolean sendEnabled2 = enabled;
                    CrashSender sender = (CrashSender) source;
                    DataCollectionConfig dataCollectionConfig = ((CrashReportingController) sender.controller).dataCollectionConfig;
                    if (!sendEnabled2) {
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    // The data collection token is cleared before sending is chained, and this
                    // happens even if the chained work later fails.
                    dataCollectionConfig.tokenHolder.clear(null);
                    Executor executor = (Executor) ((CrashReportingController) sender.controller).executorHolder.executor;
                    // Sending path: the continuation runs on the controller's executor once
                    // sender.continuation succeeds, and the returned Task completes with it. It
                    // receives this task and the executor.
                    result = ((Task) sender.continuation).onSuccessTask(executor, new SendReportsContinuation(this, 17, executor));
                }
                return result;
            }
            // Upload for any non-27 code routed here. The CrashUploader source and UploadRequest
            // payload are passed straight to the static upload call.
            default:
                return CrashUploader.upload((CrashUploader) source, (UploadRequest) payload);
        }
    }

    /**
     * Reads the address stored for pnr off the main thread and answers responder under tag on the
     * main thread: the AddressInfoEntity, or the error when none is stored (type 0 throws on an
     * empty result). The subscription is kept in disposeBag.
     */
    public static void fetchAddressInfo(com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase database, app.util4.SubscriptionHolder disposeBag, String pnr, app.booking.ResponseCallback responder, app.service.TripOperation tag) {
        // The query takes one bind argument, and bind positions start at 1. The query is handed to
        // the task, which becomes its owner and releases it in finalize.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AddressInfoEntity WHERE pnr = ?", 1);
        query.bindString(1, pnr);
        // Single.fromCallable runs type 0 on an IO thread and delivers the result on the main
        // thread. Its EmptyResultSetException for a missing row becomes the onError callback. The
        // disposable goes into disposeBag so it can be disposed with the other requests.
        disposeBag.addRequest(io.reactivex.Single.fromCallable(new DatabaseTask(database.addressDao(), 0, query))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(entity -> responder.onSuccess(entity, tag, false), error -> responder.onError((Throwable) error, tag, false)));
    }
}
