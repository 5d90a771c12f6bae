/*
 * Runs one prepared Room query against the DAO's database and turns the cursor rows into trip
 * entities or passenger-list entities. The integer kind chosen at construction decides both the
 * result shape and how an empty result is handled. call() is the entry point: kinds 0, 1 and 3 go
 * through queryTrip for one Trip, kind 2 builds a List of Trip, kind 4 a Trip array, kind 5 an
 * upgrade list with its passengers, and any other kind a stand-by list with its passengers. Every
 * path opens its own cursor and closes it in a finally block, and the query is released only in
 * finalize.
 */
package app.trips2;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;

import com.weldaro.copaAirlines.domainLayer.models.entities.CancelledInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.ChannelInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.ConfirmEmailInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.Currency;
import com.weldaro.copaAirlines.domainLayer.models.entities.DateInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.DestinationInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.ExchangeInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.InsuranceInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.PaymentInformation;
import com.weldaro.copaAirlines.domainLayer.models.entities.PriceLockInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.ReBookingInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.RedemptionInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.RevenueInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.ScheduleChangeInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.StandByListWithPassengers;
import com.weldaro.copaAirlines.domainLayer.models.entities.StandByPassengersLocal;
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;
import com.weldaro.copaAirlines.domainLayer.models.entities.UpgradeListWithPassengers;
import com.weldaro.copaAirlines.domainLayer.models.entities.UpgradePassengersLocal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import v2.Converters;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import analytics.AppUtils;

/**
 * call() returns Object because the result type depends on kind: a Trip or null, a List, a Trip[],
 * an UpgradeListWithPassengers or a StandByListWithPassengers. A caller must cast the result
 * according to the kind it passed in.
 */
public final class TripQueryCallable implements Callable<Object> {
    /**
     * Selects the branch in call(), queryTrip() and finalize(). Values 0 to 5 have their own
     * branches in call(), and any other value, negative ones included, falls to the stand-by list
     * load. The field is final, so one instance cannot switch to another result shape.
     */
    public final int kind;
    /**
     * Supplies the RoomDatabase that every branch queries and the Converters instance whose
     * reference is checked before serialized columns are parsed. It also supplies the two
     * passenger loaders used by loadUpgradeList and loadStandByList.
     */
    public final TripDao source;
    /**
     * The bound statement run by each branch. Its SQL text also goes into every
     * EmptyResultSetException message, and finalize() calls release() on it.
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores the arguments without checking them. A null tripDao or query fails only later, when
     * call() reaches the first field access. An unknown kind is not rejected here; it ends in the
     * default branches.
     */
    public TripQueryCallable(TripDao tripDao, RoomSQLiteQuery roomSQLiteQuery, int kind) {
        this.kind = kind;
        this.source = tripDao;
        this.query = roomSQLiteQuery;
    }

    /**
     * Reads at most the first row of the query as a Trip and throws EmptyResultSetException when
     * there is none, so it never returns null. Unlike the two list loaders, it runs without a
     * transaction. The cursor is closed on every path, including a throw from a converter or from
     * an entity constructor.
     */
    private Trip loadSingleTrip() {
        // Read once before the query. The getClass() calls below only test this reference for
        // null, while the parsing itself goes through static Converters methods.
        Converters converters = this.source.converters;
        // The false third argument is shared with the other single-table trip reads; only the two
        // relation loaders, which run inside a transaction, pass true.
        Cursor cursor = DBUtil.query(this.source.database, this.query, false);
        Trip trip;
        try {
            // Column positions are resolved once by name before any row is read, so the mapping
            // does not depend on the column order of the SELECT. All 36 lookups happen even when
            // the result turns out to be empty.
            int columnIndexOrThrow = AppUtils.getColumnIndexOrThrow(cursor, "pnr");
            int columnIndexOrThrow2 = AppUtils.getColumnIndexOrThrow(cursor, "messageId");
            int columnIndexOrThrow3 = AppUtils.getColumnIndexOrThrow(cursor, "surname");
            int columnIndexOrThrow4 = AppUtils.getColumnIndexOrThrow(cursor, "ffn");
            int columnIndexOrThrow5 = AppUtils.getColumnIndexOrThrow(cursor, "eTicket");
            int columnIndexOrThrow6 = AppUtils.getColumnIndexOrThrow(cursor, "isOutOfSync");
            int columnIndexOrThrow7 = AppUtils.getColumnIndexOrThrow(cursor, "isGroupPNR");
            int columnIndexOrThrow8 = AppUtils.getColumnIndexOrThrow(cursor, "flights");
            int columnIndexOrThrow9 = AppUtils.getColumnIndexOrThrow(cursor, "paymentInformation");
            int columnIndexOrThrow10 = AppUtils.getColumnIndexOrThrow(cursor, "taxesDetails");
            int columnIndexOrThrow11 = AppUtils.getColumnIndexOrThrow(cursor, "ods");
            int columnIndexOrThrow12 = AppUtils.getColumnIndexOrThrow(cursor, "whoTravelerKeys");
            int columnIndexOrThrow13 = AppUtils.getColumnIndexOrThrow(cursor, "nickname");
            int columnIndexOrThrow14 = AppUtils.getColumnIndexOrThrow(cursor, "seatWasSelected");
            int columnIndexOrThrow15 = AppUtils.getColumnIndexOrThrow(cursor, "lastUpdated");
            int columnIndexOrThrow16 = AppUtils.getColumnIndexOrThrow(cursor, "destinationDescription");
            int columnIndexOrThrow17 = AppUtils.getColumnIndexOrThrow(cursor, "destinationImage");
            int columnIndexOrThrow18 = AppUtils.getColumnIndexOrThrow(cursor, "destinationCode");
            int columnIndexOrThrow19 = AppUtils.getColumnIndexOrThrow(cursor, "issueDateTime");
            int columnIndexOrThrow20 = AppUtils.getColumnIndexOrThrow(cursor, "nextFlightDate");
            int columnIndexOrThrow21 = AppUtils.getColumnIndexOrThrow(cursor, "isNonRevenue");
            int columnIndexOrThrow22 = AppUtils.getColumnIndexOrThrow(cursor, "isRedemption");
            int columnIndexOrThrow23 = AppUtils.getColumnIndexOrThrow(cursor, "totalMiles");
            int columnIndexOrThrow24 = AppUtils.getColumnIndexOrThrow(cursor, "fees");
            int columnIndexOrThrow25 = AppUtils.getColumnIndexOrThrow(cursor, "isIndirectChannel");
            int columnIndexOrThrow26 = AppUtils.getColumnIndexOrThrow(cursor, "showInsurance");
            int columnIndexOrThrow27 = AppUtils.getColumnIndexOrThrow(cursor, "offerURL");
            int columnIndexOrThrow28 = AppUtils.getColumnIndexOrThrow(cursor, "code");
            int columnIndexOrThrow29 = AppUtils.getColumnIndexOrThrow(cursor, "isIrregularScheduleChange");
            int columnIndexOrThrow30 = AppUtils.getColumnIndexOrThrow(cursor, "typeModify");
            int columnIndexOrThrow31 = AppUtils.getColumnIndexOrThrow(cursor, "deadlineToPay");
            int columnIndexOrThrow32 = AppUtils.getColumnIndexOrThrow(cursor, "isPriceLockFailedPayment");
            int columnIndexOrThrow33 = AppUtils.getColumnIndexOrThrow(cursor, "isCancelled");
            int columnIndexOrThrow34 = AppUtils.getColumnIndexOrThrow(cursor, "isAbleToCancel");
            int columnIndexOrThrow35 = AppUtils.getColumnIndexOrThrow(cursor, "isAbleToConfirmEmail");
            int columnIndexOrThrow36 = AppUtils.getColumnIndexOrThrow(cursor, "isAbleToExchanges");
            // Reset inside the try so that the null check after the if can tell an empty cursor
            // apart from a mapped row.
            trip = null;
            // moveToFirst positions on the first row only. When the query yields several rows, the
            // rest are ignored, so which Trip comes back depends on the row order the SQL
            // produces.
            if (cursor.moveToFirst()) {
                // Text columns are tested with isNull before getString, so a SQL NULL becomes a
                // Java null for each of these five identifiers.
                String string = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                String string2 = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                String string3 = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                String string4 = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                String string5 = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                // Flag columns are read with getInt and compared to zero, with no isNull check.
                // Any non-zero stored value, such as 1 or 2, maps to true, and only 0 maps to
                // false.
                boolean isOutOfSync = cursor.getInt(columnIndexOrThrow6) != 0;
                boolean isGroupPnr = cursor.getInt(columnIndexOrThrow7) != 0;
                String string6 = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                // getClass() is called only for its effect of throwing NullPointerException when
                // converters is null; the return value is discarded.
                converters.getClass();
                // The raw text of the flights column, possibly null, is handed to the converter as
                // it is; the result for a null or malformed value is decided inside Converters.
                List flights = Converters.toFlights(string6);
                String string7 = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                converters.getClass();
                // Each serialized column goes to its own converter method, and that method, not
                // this code, decides the shape of the parsed value.
                PaymentInformation paymentInformation = Converters.toPaymentInformation(string7);
                String string8 = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                converters.getClass();
                List taxesDetails = Converters.toTaxesDetails(string8);
                String string9 = cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11);
                converters.getClass();
                List ods = Converters.toOds(string9);
                String string10 = cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12);
                converters.getClass();
                List whoTravelerKeys = Converters.toWhoTravelerKeys(string10);
                String string11 = cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13);
                // seatWasSelected is kept as a three-state value: NULL gives null, 0 gives false
                // and any other number, for example 1, gives true. A missing answer therefore
                // stays distinguishable from a stored no.
                Integer valueOf = cursor.isNull(columnIndexOrThrow14) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow14));
                Boolean valueOf2 = valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0);
                // lastUpdated is boxed so that a NULL column survives as null instead of
                // collapsing to 0.
                Long valueOf3 = cursor.isNull(columnIndexOrThrow15) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow15));
                // DestinationInfo is built for every mapped row, even when description, image and
                // code are all NULL, so the Trip receives an object holding three nulls rather
                // than no object.
                DestinationInfo destinationInfo = new DestinationInfo(cursor.isNull(columnIndexOrThrow16) ? null : cursor.getString(columnIndexOrThrow16), cursor.isNull(columnIndexOrThrow17) ? null : cursor.getString(columnIndexOrThrow17), cursor.isNull(columnIndexOrThrow18) ? null : cursor.getString(columnIndexOrThrow18));
                // DateInfo is null only when both issueDateTime and nextFlightDate are NULL. If
                // just one is present, for example issueDateTime is set and nextFlightDate is
                // NULL, the object is created with that value and null for the other.
                DateInfo dateInfo = (cursor.isNull(columnIndexOrThrow19) && cursor.isNull(columnIndexOrThrow20)) ? null : new DateInfo(cursor.isNull(columnIndexOrThrow19) ? null : cursor.getString(columnIndexOrThrow19), cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20));
                // RevenueInfo and, two lines below, ChannelInfo each wrap a single flag, taken
                // from isNonRevenue and isIndirectChannel respectively.
                RevenueInfo revenueInfo = new RevenueInfo(cursor.getInt(columnIndexOrThrow21) != 0);
                boolean isRedemption = cursor.getInt(columnIndexOrThrow22) != 0;
                // getDouble has no isNull check, unlike the boxed reads above, so the stored
                // number goes straight into RedemptionInfo.
                double totalMiles = cursor.getDouble(columnIndexOrThrow23);
                String string12 = cursor.isNull(columnIndexOrThrow24) ? null : cursor.getString(columnIndexOrThrow24);
                converters.getClass();
                // Three columns collapse into one RedemptionInfo: the isRedemption flag, the
                // totalMiles number and the fees text, which first passes through
                // Converters.toFees like the other serialized columns.
                RedemptionInfo redemptionInfo = new RedemptionInfo(isRedemption, totalMiles, Converters.toFees(string12));
                ChannelInfo channelInfo = new ChannelInfo(cursor.getInt(columnIndexOrThrow25) != 0);
                boolean showInsurance = cursor.getInt(columnIndexOrThrow26) != 0;
                String string13 = cursor.isNull(columnIndexOrThrow27) ? null : cursor.getString(columnIndexOrThrow27);
                // InsuranceInfo pairs the showInsurance flag with the offerURL text, which can be
                // null even when the flag is true, since the two columns are read independently.
                InsuranceInfo insuranceInfo = new InsuranceInfo(showInsurance, string13);
                // Currency wraps the column named code, passing null through when that column is
                // NULL.
                Currency currency = new Currency(cursor.isNull(columnIndexOrThrow28) ? null : cursor.getString(columnIndexOrThrow28));
                // ScheduleChangeInfo and ReBookingInfo each wrap one column: the
                // isIrregularScheduleChange flag and the nullable typeModify text.
                ScheduleChangeInfo scheduleChangeInfo = new ScheduleChangeInfo(cursor.getInt(columnIndexOrThrow29) != 0);
                ReBookingInfo reBookingInfo = new ReBookingInfo(cursor.isNull(columnIndexOrThrow30) ? null : cursor.getString(columnIndexOrThrow30));
                String string14 = cursor.isNull(columnIndexOrThrow31) ? null : cursor.getString(columnIndexOrThrow31);
                // PriceLockInfo pairs the nullable deadlineToPay text with the
                // isPriceLockFailedPayment flag, in that argument order.
                PriceLockInfo priceLockInfo = new PriceLockInfo(string14, cursor.getInt(columnIndexOrThrow32) != 0);
                boolean isCancelled = cursor.getInt(columnIndexOrThrow33) != 0;
                boolean isAbleToCancel = cursor.getInt(columnIndexOrThrow34) != 0;
                // isCancelled and isAbleToCancel are read separately and joined in one
                // CancelledInfo, with the cancelled flag first.
                CancelledInfo cancelledInfo = new CancelledInfo(isCancelled, isAbleToCancel);
                // ConfirmEmailInfo and ExchangeInfo each wrap one flag and fill the last two
                // constructor positions of the Trip.
                ConfirmEmailInfo confirmEmailInfo = new ConfirmEmailInfo(cursor.getInt(columnIndexOrThrow35) != 0);
                ExchangeInfo exchangeInfo = new ExchangeInfo(cursor.getInt(columnIndexOrThrow36) != 0);
                // The Trip constructor takes 28 positional arguments: five identifier strings, two
                // flags, five converted values, nickname, seat flag and timestamp, then thirteen
                // grouped objects. The order must match the constructor's parameter list. Because
                // five neighbouring arguments are Strings, swapping two of them would still
                // compile and would mix up fields.
                trip = new Trip(string, string2, string3, string4, string5, isOutOfSync, isGroupPnr, flights, paymentInformation, taxesDetails, ods, whoTravelerKeys, string11, valueOf2, valueOf3, destinationInfo, dateInfo, revenueInfo, redemptionInfo, channelInfo, insuranceInfo, currency, scheduleChangeInfo, reBookingInfo, priceLockInfo, cancelledInfo, confirmEmailInfo, exchangeInfo);
            }
            // An empty result throws EmptyResultSetException with the query's SQL text. The
            // finally block still closes the cursor before the exception leaves the method.
            if (trip == null) {
                throw new EmptyResultSetException("Query returned empty result set: " + this.query.getSql());
            }
        } finally {
            // Closing in finally covers the normal return, the empty-result exception and any
            // exception raised by a converter.
            cursor.close();
        }
        // Reached only with a non-null trip, because the empty case has already thrown.
        return trip;
    }

    /**
     * Loads the first row of an upgrade list together with its passengers, all inside one
     * transaction. The list rows are scanned for ids, the passenger loader is called with the
     * per-id map, and only the first row becomes the result. An empty result throws
     * EmptyResultSetException without the transaction being marked successful.
     */
    private UpgradeListWithPassengers loadUpgradeList() {
        UpgradeListWithPassengers upgradeListWithPassengers;
        RoomDatabase roomDatabase = this.source.database;
        // The transaction starts before the query, so the list rows and the loader's reads fall
        // inside one unit. Every exit then passes through the outer finally that ends it.
        roomDatabase.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(roomDatabase, this.query, true);
            try {
                // Seven columns describe the list itself; the passengers do not come from this
                // cursor but from the loader called below.
                int columnIndexOrThrow = AppUtils.getColumnIndexOrThrow(cursor, "id");
                int columnIndexOrThrow2 = AppUtils.getColumnIndexOrThrow(cursor, "pnr");
                int columnIndexOrThrow3 = AppUtils.getColumnIndexOrThrow(cursor, "flightNumber");
                int columnIndexOrThrow4 = AppUtils.getColumnIndexOrThrow(cursor, "destinationAirport");
                int columnIndexOrThrow5 = AppUtils.getColumnIndexOrThrow(cursor, "cabinCapacity");
                int columnIndexOrThrow6 = AppUtils.getColumnIndexOrThrow(cursor, "bookedPassengers");
                int columnIndexOrThrow7 = AppUtils.getColumnIndexOrThrow(cursor, "checkedInPassengers");
                // Collect every list id first so the passengers can be loaded in one pass.
                LongSparseArray longSparseArray = new LongSparseArray();
                // First pass over every row: each distinct id gets an empty ArrayList, keyed as a
                // long, before any entity is built.
                while (cursor.moveToNext()) {
                    long listId = cursor.getLong(columnIndexOrThrow);
                    // The null check keeps a duplicate id from replacing an existing list. For ids
                    // 7, 7 and 9, the map ends with keys 7 and 9 and exactly two lists.
                    if (((ArrayList) longSparseArray.get(listId)) == null) {
                        longSparseArray.put(listId, new ArrayList());
                    }
                }
                // After the scan the cursor sits past the last row; moving it to position -1 puts
                // it back before the first row.
                cursor.moveToPosition(-1);
                // Receives the map of ids to empty lists. The lists held under each key after this
                // call are the ones attached below, so this call must come after the id scan and
                // before any entity is built.
                this.source.loadSimplePassengersByUpgradeList(longSparseArray);
                // Only the first row becomes the result, even though the first pass registered ids
                // from every row.
                if (cursor.moveToFirst()) {
                    // The entity id is read with getInt, while the map key below is read with
                    // getLong from the same column.
                    int id = cursor.getInt(columnIndexOrThrow);
                    String string = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                    String string2 = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                    String string3 = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                    Integer valueOf = cursor.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow5));
                    Integer valueOf2 = cursor.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow6));
                    Integer valueOf3 = cursor.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow7));
                    UpgradePassengersLocal upgradePassengersLocal = new UpgradePassengersLocal(id, string, string2, string3, valueOf, valueOf2, valueOf3);
                    // The lookup reads the same column the first pass used as its key, so a row's
                    // list is found whenever the map still holds that key.
                    ArrayList arrayList = (ArrayList) longSparseArray.get(cursor.getLong(columnIndexOrThrow));
                    // A missing entry falls back to a new empty list, so the result never carries
                    // a null passenger list.
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    upgradeListWithPassengers = new UpgradeListWithPassengers(upgradePassengersLocal, arrayList);
                } else {
                    upgradeListWithPassengers = null;
                }
                // With no rows, the exception is thrown before setTransactionSuccessful, so
                // endTransaction in the outer finally ends the transaction without marking it
                // successful.
                if (upgradeListWithPassengers == null) {
                    throw new EmptyResultSetException("Query returned empty result set: " + this.query.getSql());
                }
                // Marked successful only after the result has been built, so an exception from the
                // loader or from an entity constructor leaves the transaction unmarked.
                roomDatabase.setTransactionSuccessful();
            } finally {
                // The cursor is closed in this inner finally, before endTransaction runs in the
                // outer one.
                cursor.close();
            }
        } finally {
            // Runs on every exit from the try, successful or not, so each beginTransaction that
            // returned normally is matched by one endTransaction.
            roomDatabase.endTransaction();
        }
        return upgradeListWithPassengers;
    }

    /**
     * Same flow as loadUpgradeList, but it builds StandByPassengersLocal from the seven list
     * columns and uses loadSimplePassengersByStandByList as the passenger loader. It throws
     * EmptyResultSetException on an empty result.
     */
    private StandByListWithPassengers loadStandByList() {
        StandByListWithPassengers standByListWithPassengers;
        RoomDatabase roomDatabase = this.source.database;
        // Opening the transaction first keeps the list query and the passenger loading in one
        // unit, which is marked successful only when a result was built.
        roomDatabase.beginTransaction();
        try {
            // The cursor is opened inside the try, so endTransaction still runs if the query
            // itself throws.
            Cursor cursor = DBUtil.query(roomDatabase, this.query, true);
            try {
                int columnIndexOrThrow = AppUtils.getColumnIndexOrThrow(cursor, "id");
                int columnIndexOrThrow2 = AppUtils.getColumnIndexOrThrow(cursor, "pnr");
                int columnIndexOrThrow3 = AppUtils.getColumnIndexOrThrow(cursor, "flightNumber");
                int columnIndexOrThrow4 = AppUtils.getColumnIndexOrThrow(cursor, "destinationAirport");
                int columnIndexOrThrow5 = AppUtils.getColumnIndexOrThrow(cursor, "cabinCapacity");
                int columnIndexOrThrow6 = AppUtils.getColumnIndexOrThrow(cursor, "bookedPassengers");
                int columnIndexOrThrow7 = AppUtils.getColumnIndexOrThrow(cursor, "checkedInPassengers");
                // Collect every list id first so the passengers can be loaded in one pass.
                LongSparseArray longSparseArray = new LongSparseArray();
                // Duplicate ids share one list: for ids 3, 5 and 3, the map ends with keys 3 and
                // 5.
                while (cursor.moveToNext()) {
                    long listId = cursor.getLong(columnIndexOrThrow);
                    if (((ArrayList) longSparseArray.get(listId)) == null) {
                        longSparseArray.put(listId, new ArrayList());
                    }
                }
                // Rewinds to before the first row once the id scan has consumed the cursor.
                cursor.moveToPosition(-1);
                // Must follow the id scan, since the map it receives holds exactly the ids found
                // there. It must also precede entity building, because the lists are read from the
                // map afterwards.
                this.source.loadSimplePassengersByStandByList(longSparseArray);
                if (cursor.moveToFirst()) {
                    int id = cursor.getInt(columnIndexOrThrow);
                    String string = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                    String string2 = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                    String string3 = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                    Integer valueOf = cursor.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow5));
                    Integer valueOf2 = cursor.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow6));
                    Integer valueOf3 = cursor.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow7));
                    StandByPassengersLocal standByPassengersLocal = new StandByPassengersLocal(id, string, string2, string3, valueOf, valueOf2, valueOf3);
                    // A row whose id has no entry in the map after loading gets a fresh empty list
                    // instead of null.
                    ArrayList arrayList = (ArrayList) longSparseArray.get(cursor.getLong(columnIndexOrThrow));
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    standByListWithPassengers = new StandByListWithPassengers(standByPassengersLocal, arrayList);
                } else {
                    standByListWithPassengers = null;
                }
                // An empty cursor reaches this throw with the transaction still unmarked, so the
                // outer finally ends it unsuccessfully and the caller sees
                // EmptyResultSetException.
                if (standByListWithPassengers == null) {
                    throw new EmptyResultSetException("Query returned empty result set: " + this.query.getSql());
                }
                // Reached only once a non-null result exists, after the passenger loader has
                // returned.
                roomDatabase.setTransactionSuccessful();
            } finally {
                cursor.close();
            }
        } finally {
            // Ends the transaction after the inner finally has already closed the cursor.
            roomDatabase.endTransaction();
        }
        return standByListWithPassengers;
    }

    // Kind 0 requires a row, kind 1 allows an empty result, other kinds load a required single trip.
    public final Trip queryTrip() {
        // Shared by the switch. It stays null in case 1 when the cursor is empty, which is how
        // that case returns null.
        Trip trip = null;
        switch (this.kind) {
            // Case 0 opens its own cursor and maps the first row with the same column set and
            // construction order as loadSingleTrip, including the exception on an empty result.
            case 0: {
                Converters converters = this.source.converters;
                // Non-transactional read with the same false third argument as the other trip
                // reads.
                Cursor cursor = DBUtil.query(this.source.database, this.query, false);
                try {
                    // The index variables are numbered from 37 here, but they cover the same 36
                    // column names, in the same order, as the other trip mappings.
                    int columnIndexOrThrow37 = AppUtils.getColumnIndexOrThrow(cursor, "pnr");
                    int columnIndexOrThrow38 = AppUtils.getColumnIndexOrThrow(cursor, "messageId");
                    int columnIndexOrThrow39 = AppUtils.getColumnIndexOrThrow(cursor, "surname");
                    int columnIndexOrThrow40 = AppUtils.getColumnIndexOrThrow(cursor, "ffn");
                    int columnIndexOrThrow41 = AppUtils.getColumnIndexOrThrow(cursor, "eTicket");
                    int columnIndexOrThrow42 = AppUtils.getColumnIndexOrThrow(cursor, "isOutOfSync");
                    int columnIndexOrThrow43 = AppUtils.getColumnIndexOrThrow(cursor, "isGroupPNR");
                    int columnIndexOrThrow44 = AppUtils.getColumnIndexOrThrow(cursor, "flights");
                    int columnIndexOrThrow45 = AppUtils.getColumnIndexOrThrow(cursor, "paymentInformation");
                    int columnIndexOrThrow46 = AppUtils.getColumnIndexOrThrow(cursor, "taxesDetails");
                    int columnIndexOrThrow47 = AppUtils.getColumnIndexOrThrow(cursor, "ods");
                    int columnIndexOrThrow48 = AppUtils.getColumnIndexOrThrow(cursor, "whoTravelerKeys");
                    int columnIndexOrThrow49 = AppUtils.getColumnIndexOrThrow(cursor, "nickname");
                    int columnIndexOrThrow50 = AppUtils.getColumnIndexOrThrow(cursor, "seatWasSelected");
                    int columnIndexOrThrow51 = AppUtils.getColumnIndexOrThrow(cursor, "lastUpdated");
                    int columnIndexOrThrow52 = AppUtils.getColumnIndexOrThrow(cursor, "destinationDescription");
                    int columnIndexOrThrow53 = AppUtils.getColumnIndexOrThrow(cursor, "destinationImage");
                    int columnIndexOrThrow54 = AppUtils.getColumnIndexOrThrow(cursor, "destinationCode");
                    int columnIndexOrThrow55 = AppUtils.getColumnIndexOrThrow(cursor, "issueDateTime");
                    int columnIndexOrThrow56 = AppUtils.getColumnIndexOrThrow(cursor, "nextFlightDate");
                    int columnIndexOrThrow57 = AppUtils.getColumnIndexOrThrow(cursor, "isNonRevenue");
                    int columnIndexOrThrow58 = AppUtils.getColumnIndexOrThrow(cursor, "isRedemption");
                    int columnIndexOrThrow59 = AppUtils.getColumnIndexOrThrow(cursor, "totalMiles");
                    int columnIndexOrThrow60 = AppUtils.getColumnIndexOrThrow(cursor, "fees");
                    int columnIndexOrThrow61 = AppUtils.getColumnIndexOrThrow(cursor, "isIndirectChannel");
                    int columnIndexOrThrow62 = AppUtils.getColumnIndexOrThrow(cursor, "showInsurance");
                    int columnIndexOrThrow63 = AppUtils.getColumnIndexOrThrow(cursor, "offerURL");
                    int columnIndexOrThrow64 = AppUtils.getColumnIndexOrThrow(cursor, "code");
                    int columnIndexOrThrow65 = AppUtils.getColumnIndexOrThrow(cursor, "isIrregularScheduleChange");
                    int columnIndexOrThrow66 = AppUtils.getColumnIndexOrThrow(cursor, "typeModify");
                    int columnIndexOrThrow67 = AppUtils.getColumnIndexOrThrow(cursor, "deadlineToPay");
                    int columnIndexOrThrow68 = AppUtils.getColumnIndexOrThrow(cursor, "isPriceLockFailedPayment");
                    int columnIndexOrThrow69 = AppUtils.getColumnIndexOrThrow(cursor, "isCancelled");
                    int columnIndexOrThrow70 = AppUtils.getColumnIndexOrThrow(cursor, "isAbleToCancel");
                    int columnIndexOrThrow71 = AppUtils.getColumnIndexOrThrow(cursor, "isAbleToConfirmEmail");
                    int columnIndexOrThrow72 = AppUtils.getColumnIndexOrThrow(cursor, "isAbleToExchanges");
                    // Only the first row is read; any extra rows are left in the cursor and
                    // discarded when it closes.
                    if (cursor.moveToFirst()) {
                        String string14 = cursor.isNull(columnIndexOrThrow37) ? null : cursor.getString(columnIndexOrThrow37);
                        String string15 = cursor.isNull(columnIndexOrThrow38) ? null : cursor.getString(columnIndexOrThrow38);
                        String string16 = cursor.isNull(columnIndexOrThrow39) ? null : cursor.getString(columnIndexOrThrow39);
                        String string17 = cursor.isNull(columnIndexOrThrow40) ? null : cursor.getString(columnIndexOrThrow40);
                        String string18 = cursor.isNull(columnIndexOrThrow41) ? null : cursor.getString(columnIndexOrThrow41);
                        boolean isOutOfSync = cursor.getInt(columnIndexOrThrow42) != 0;
                        boolean isGroupPnr = cursor.getInt(columnIndexOrThrow43) != 0;
                        String string19 = cursor.isNull(columnIndexOrThrow44) ? null : cursor.getString(columnIndexOrThrow44);
                        // A single getClass() null check precedes all six converter calls in this
                        // case, whereas loadSingleTrip repeats the check before each call.
                        converters.getClass();
                        List flights = Converters.toFlights(string19);
                        PaymentInformation paymentInformation = Converters.toPaymentInformation(cursor.isNull(columnIndexOrThrow45) ? null : cursor.getString(columnIndexOrThrow45));
                        List taxesDetails = Converters.toTaxesDetails(cursor.isNull(columnIndexOrThrow46) ? null : cursor.getString(columnIndexOrThrow46));
                        List ods = Converters.toOds(cursor.isNull(columnIndexOrThrow47) ? null : cursor.getString(columnIndexOrThrow47));
                        List whoTravelerKeys = Converters.toWhoTravelerKeys(cursor.isNull(columnIndexOrThrow48) ? null : cursor.getString(columnIndexOrThrow48));
                        String string24 = cursor.isNull(columnIndexOrThrow49) ? null : cursor.getString(columnIndexOrThrow49);
                        Integer valueOf4 = cursor.isNull(columnIndexOrThrow50) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow50));
                        // Same three-state rule for seatWasSelected: NULL gives null, 0 gives
                        // false and anything else gives true.
                        Boolean valueOf5 = valueOf4 == null ? null : Boolean.valueOf(valueOf4.intValue() != 0);
                        Long valueOf6 = cursor.isNull(columnIndexOrThrow51) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow51));
                        DestinationInfo destinationInfo2 = new DestinationInfo(cursor.isNull(columnIndexOrThrow52) ? null : cursor.getString(columnIndexOrThrow52), cursor.isNull(columnIndexOrThrow53) ? null : cursor.getString(columnIndexOrThrow53), cursor.isNull(columnIndexOrThrow54) ? null : cursor.getString(columnIndexOrThrow54));
                        // A DateInfo exists whenever at least one of the two date columns is
                        // non-NULL.
                        DateInfo dateInfo2 = (cursor.isNull(columnIndexOrThrow55) && cursor.isNull(columnIndexOrThrow56)) ? null : new DateInfo(cursor.isNull(columnIndexOrThrow55) ? null : cursor.getString(columnIndexOrThrow55), cursor.isNull(columnIndexOrThrow56) ? null : cursor.getString(columnIndexOrThrow56));
                        RevenueInfo revenueInfo2 = new RevenueInfo(cursor.getInt(columnIndexOrThrow57) != 0);
                        boolean isRedemption = cursor.getInt(columnIndexOrThrow58) != 0;
                        double totalMiles = cursor.getDouble(columnIndexOrThrow59);
                        RedemptionInfo redemptionInfo2 = new RedemptionInfo(isRedemption, totalMiles, Converters.toFees(cursor.isNull(columnIndexOrThrow60) ? null : cursor.getString(columnIndexOrThrow60)));
                        ChannelInfo channelInfo2 = new ChannelInfo(cursor.getInt(columnIndexOrThrow61) != 0);
                        boolean showInsurance = cursor.getInt(columnIndexOrThrow62) != 0;
                        String string26 = cursor.isNull(columnIndexOrThrow63) ? null : cursor.getString(columnIndexOrThrow63);
                        InsuranceInfo insuranceInfo2 = new InsuranceInfo(showInsurance, string26);
                        Currency currency2 = new Currency(cursor.isNull(columnIndexOrThrow64) ? null : cursor.getString(columnIndexOrThrow64));
                        ScheduleChangeInfo scheduleChangeInfo2 = new ScheduleChangeInfo(cursor.getInt(columnIndexOrThrow65) != 0);
                        String string27 = cursor.isNull(columnIndexOrThrow66) ? null : cursor.getString(columnIndexOrThrow66);
                        ReBookingInfo reBookingInfo2 = new ReBookingInfo(string27);
                        String string28 = cursor.isNull(columnIndexOrThrow67) ? null : cursor.getString(columnIndexOrThrow67);
                        PriceLockInfo priceLockInfo2 = new PriceLockInfo(string28, cursor.getInt(columnIndexOrThrow68) != 0);
                        boolean isCancelled = cursor.getInt(columnIndexOrThrow69) != 0;
                        boolean isAbleToCancel = cursor.getInt(columnIndexOrThrow70) != 0;
                        CancelledInfo cancelledInfo2 = new CancelledInfo(isCancelled, isAbleToCancel);
                        ConfirmEmailInfo confirmEmailInfo2 = new ConfirmEmailInfo(cursor.getInt(columnIndexOrThrow71) != 0);
                        ExchangeInfo exchangeInfo2 = new ExchangeInfo(cursor.getInt(columnIndexOrThrow72) != 0);
                        // The arguments follow the same 28-position order as in loadSingleTrip.
                        trip = new Trip(string14, string15, string16, string17, string18, isOutOfSync, isGroupPnr, flights, paymentInformation, taxesDetails, ods, whoTravelerKeys, string24, valueOf5, valueOf6, destinationInfo2, dateInfo2, revenueInfo2, redemptionInfo2, channelInfo2, insuranceInfo2, currency2, scheduleChangeInfo2, reBookingInfo2, priceLockInfo2, cancelledInfo2, confirmEmailInfo2, exchangeInfo2);
                    }
                    // Unlike case 1, an empty cursor here is an error carrying the SQL text.
                    if (trip == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + this.query.getSql());
                    }
                } finally {
                    cursor.close();
                }
                return trip;
            }
            // Case 1 maps the first row like case 0 but has no emptiness check, so a query with no
            // rows returns null instead of throwing.
            case 1: {
                Converters converters = this.source.converters;
                Cursor cursor = DBUtil.query(this.source.database, this.query, false);
                try {
                    int columnIndexOrThrow = AppUtils.getColumnIndexOrThrow(cursor, "pnr");
                    int columnIndexOrThrow2 = AppUtils.getColumnIndexOrThrow(cursor, "messageId");
                    int columnIndexOrThrow3 = AppUtils.getColumnIndexOrThrow(cursor, "surname");
                    int columnIndexOrThrow4 = AppUtils.getColumnIndexOrThrow(cursor, "ffn");
                    int columnIndexOrThrow5 = AppUtils.getColumnIndexOrThrow(cursor, "eTicket");
                    int columnIndexOrThrow6 = AppUtils.getColumnIndexOrThrow(cursor, "isOutOfSync");
                    int columnIndexOrThrow7 = AppUtils.getColumnIndexOrThrow(cursor, "isGroupPNR");
                    int columnIndexOrThrow8 = AppUtils.getColumnIndexOrThrow(cursor, "flights");
                    int columnIndexOrThrow9 = AppUtils.getColumnIndexOrThrow(cursor, "paymentInformation");
                    int columnIndexOrThrow10 = AppUtils.getColumnIndexOrThrow(cursor, "taxesDetails");
                    int columnIndexOrThrow11 = AppUtils.getColumnIndexOrThrow(cursor, "ods");
                    int columnIndexOrThrow12 = AppUtils.getColumnIndexOrThrow(cursor, "whoTravelerKeys");
                    int columnIndexOrThrow13 = AppUtils.getColumnIndexOrThrow(cursor, "nickname");
                    int columnIndexOrThrow14 = AppUtils.getColumnIndexOrThrow(cursor, "seatWasSelected");
                    int columnIndexOrThrow15 = AppUtils.getColumnIndexOrThrow(cursor, "lastUpdated");
                    int columnIndexOrThrow16 = AppUtils.getColumnIndexOrThrow(cursor, "destinationDescription");
                    int columnIndexOrThrow17 = AppUtils.getColumnIndexOrThrow(cursor, "destinationImage");
                    int columnIndexOrThrow18 = AppUtils.getColumnIndexOrThrow(cursor, "destinationCode");
                    int columnIndexOrThrow19 = AppUtils.getColumnIndexOrThrow(cursor, "issueDateTime");
                    int columnIndexOrThrow20 = AppUtils.getColumnIndexOrThrow(cursor, "nextFlightDate");
                    int columnIndexOrThrow21 = AppUtils.getColumnIndexOrThrow(cursor, "isNonRevenue");
                    int columnIndexOrThrow22 = AppUtils.getColumnIndexOrThrow(cursor, "isRedemption");
                    int columnIndexOrThrow23 = AppUtils.getColumnIndexOrThrow(cursor, "totalMiles");
                    int columnIndexOrThrow24 = AppUtils.getColumnIndexOrThrow(cursor, "fees");
                    int columnIndexOrThrow25 = AppUtils.getColumnIndexOrThrow(cursor, "isIndirectChannel");
                    int columnIndexOrThrow26 = AppUtils.getColumnIndexOrThrow(cursor, "showInsurance");
                    int columnIndexOrThrow27 = AppUtils.getColumnIndexOrThrow(cursor, "offerURL");
                    int columnIndexOrThrow28 = AppUtils.getColumnIndexOrThrow(cursor, "code");
                    int columnIndexOrThrow29 = AppUtils.getColumnIndexOrThrow(cursor, "isIrregularScheduleChange");
                    int columnIndexOrThrow30 = AppUtils.getColumnIndexOrThrow(cursor, "typeModify");
                    int columnIndexOrThrow31 = AppUtils.getColumnIndexOrThrow(cursor, "deadlineToPay");
                    int columnIndexOrThrow32 = AppUtils.getColumnIndexOrThrow(cursor, "isPriceLockFailedPayment");
                    int columnIndexOrThrow33 = AppUtils.getColumnIndexOrThrow(cursor, "isCancelled");
                    int columnIndexOrThrow34 = AppUtils.getColumnIndexOrThrow(cursor, "isAbleToCancel");
                    int columnIndexOrThrow35 = AppUtils.getColumnIndexOrThrow(cursor, "isAbleToConfirmEmail");
                    int columnIndexOrThrow36 = AppUtils.getColumnIndexOrThrow(cursor, "isAbleToExchanges");
                    // When moveToFirst returns false, the body is skipped and trip keeps its
                    // initial null.
                    if (cursor.moveToFirst()) {
                        String string2 = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                        String string3 = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                        String string4 = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                        String string5 = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                        String string6 = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                        boolean isOutOfSync = cursor.getInt(columnIndexOrThrow6) != 0;
                        boolean isGroupPnr = cursor.getInt(columnIndexOrThrow7) != 0;
                        String string7 = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                        converters.getClass();
                        List flights = Converters.toFlights(string7);
                        PaymentInformation paymentInformation = Converters.toPaymentInformation(cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9));
                        List taxesDetails = Converters.toTaxesDetails(cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10));
                        List ods = Converters.toOds(cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11));
                        List whoTravelerKeys = Converters.toWhoTravelerKeys(cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12));
                        String string12 = cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13);
                        Integer valueOf = cursor.isNull(columnIndexOrThrow14) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow14));
                        Boolean valueOf2 = valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0);
                        Long valueOf3 = cursor.isNull(columnIndexOrThrow15) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow15));
                        DestinationInfo destinationInfo = new DestinationInfo(cursor.isNull(columnIndexOrThrow16) ? null : cursor.getString(columnIndexOrThrow16), cursor.isNull(columnIndexOrThrow17) ? null : cursor.getString(columnIndexOrThrow17), cursor.isNull(columnIndexOrThrow18) ? null : cursor.getString(columnIndexOrThrow18));
                        DateInfo dateInfo = (cursor.isNull(columnIndexOrThrow19) && cursor.isNull(columnIndexOrThrow20)) ? null : new DateInfo(cursor.isNull(columnIndexOrThrow19) ? null : cursor.getString(columnIndexOrThrow19), cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20));
                        RevenueInfo revenueInfo = new RevenueInfo(cursor.getInt(columnIndexOrThrow21) != 0);
                        boolean isRedemption = cursor.getInt(columnIndexOrThrow22) != 0;
                        double totalMiles = cursor.getDouble(columnIndexOrThrow23);
                        RedemptionInfo redemptionInfo = new RedemptionInfo(isRedemption, totalMiles, Converters.toFees(cursor.isNull(columnIndexOrThrow24) ? null : cursor.getString(columnIndexOrThrow24)));
                        ChannelInfo channelInfo = new ChannelInfo(cursor.getInt(columnIndexOrThrow25) != 0);
                        boolean showInsurance = cursor.getInt(columnIndexOrThrow26) != 0;
                        String str = cursor.isNull(columnIndexOrThrow27) ? null : cursor.getString(columnIndexOrThrow27);
                        InsuranceInfo insuranceInfo = new InsuranceInfo(showInsurance, str);
                        Currency currency = new Currency(cursor.isNull(columnIndexOrThrow28) ? null : cursor.getString(columnIndexOrThrow28));
                        ScheduleChangeInfo scheduleChangeInfo = new ScheduleChangeInfo(cursor.getInt(columnIndexOrThrow29) != 0);
                        ReBookingInfo reBookingInfo = new ReBookingInfo(cursor.isNull(columnIndexOrThrow30) ? null : cursor.getString(columnIndexOrThrow30));
                        String string = cursor.isNull(columnIndexOrThrow31) ? null : cursor.getString(columnIndexOrThrow31);
                        PriceLockInfo priceLockInfo = new PriceLockInfo(string, cursor.getInt(columnIndexOrThrow32) != 0);
                        boolean isCancelled = cursor.getInt(columnIndexOrThrow33) != 0;
                        boolean isAbleToCancel = cursor.getInt(columnIndexOrThrow34) != 0;
                        CancelledInfo cancelledInfo = new CancelledInfo(isCancelled, isAbleToCancel);
                        boolean isAbleToConfirmEmail = cursor.getInt(columnIndexOrThrow35) != 0;
                        ConfirmEmailInfo confirmEmailInfo = new ConfirmEmailInfo(isAbleToConfirmEmail);
                        ExchangeInfo exchangeInfo = new ExchangeInfo(cursor.getInt(columnIndexOrThrow36) != 0);
                        trip = new Trip(string2, string3, string4, string5, string6, isOutOfSync, isGroupPnr, flights, paymentInformation, taxesDetails, ods, whoTravelerKeys, string12, valueOf2, valueOf3, destinationInfo, dateInfo, revenueInfo, redemptionInfo, channelInfo, insuranceInfo, currency, scheduleChangeInfo, reBookingInfo, priceLockInfo, cancelledInfo, confirmEmailInfo, exchangeInfo);
                    }
                } finally {
                    // The cursor is closed before the trip, which may be null, is returned.
                    cursor.close();
                }
                // Callers using kind 1 must handle a null result here.
                return trip;
            }
            // Within call(), this branch is reached only for kind 3, since kinds 0 and 1 have
            // their own cases. Any other kind that calls the public queryTrip directly also lands
            // here.
            default:
                return loadSingleTrip();
        }
    }

    /**
     * Releases the query when the garbage collector finalizes this object, not when call()
     * returns. RoomSQLiteQuery.release hands the statement back to Room's shared pool, so the
     * query stays held for as long as the instance is reachable.
     */
    @Override
    public final void finalize() {
        int kind = this.kind;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        // Each branch, including the default for kinds without a case, makes the same single
        // release() call.
        switch (kind) {
            case 0:
                roomSQLiteQuery.release();
                return;
            case 1:
                roomSQLiteQuery.release();
                return;
            case 2:
                roomSQLiteQuery.release();
                return;
            case 3:
                roomSQLiteQuery.release();
                return;
            case 4:
                roomSQLiteQuery.release();
                return;
            case 5:
                roomSQLiteQuery.release();
                return;
            default:
                roomSQLiteQuery.release();
                return;
        }
    }

    @Override
    public final Object call() {
        // Dispatches on kind: the single-Trip kinds delegate to queryTrip, the two collection
        // kinds map rows inline, and kind 5 and every unlisted value go to the relation loaders.
        switch (this.kind) {
            // Kind 0 returns a Trip, or throws EmptyResultSetException when no row matches.
            case 0:
                return queryTrip();
            // Kind 1 returns a Trip, or null when no row matches.
            case 1:
                return queryTrip();
            // Kind 2 maps every row into a List of Trip. An empty result gives an empty list and
            // no exception.
            case 2: {
                Converters converters = this.source.converters;
                Cursor cursor = DBUtil.query(this.source.database, this.query, false);
                ArrayList arrayList;
                try {
                    int columnIndexOrThrow = AppUtils.getColumnIndexOrThrow(cursor, "pnr");
                    int columnIndexOrThrow2 = AppUtils.getColumnIndexOrThrow(cursor, "messageId");
                    int columnIndexOrThrow3 = AppUtils.getColumnIndexOrThrow(cursor, "surname");
                    int columnIndexOrThrow4 = AppUtils.getColumnIndexOrThrow(cursor, "ffn");
                    int columnIndexOrThrow5 = AppUtils.getColumnIndexOrThrow(cursor, "eTicket");
                    int columnIndexOrThrow6 = AppUtils.getColumnIndexOrThrow(cursor, "isOutOfSync");
                    int columnIndexOrThrow7 = AppUtils.getColumnIndexOrThrow(cursor, "isGroupPNR");
                    int columnIndexOrThrow8 = AppUtils.getColumnIndexOrThrow(cursor, "flights");
                    int columnIndexOrThrow9 = AppUtils.getColumnIndexOrThrow(cursor, "paymentInformation");
                    int columnIndexOrThrow10 = AppUtils.getColumnIndexOrThrow(cursor, "taxesDetails");
                    int columnIndexOrThrow11 = AppUtils.getColumnIndexOrThrow(cursor, "ods");
                    int columnIndexOrThrow12 = AppUtils.getColumnIndexOrThrow(cursor, "whoTravelerKeys");
                    int columnIndexOrThrow13 = AppUtils.getColumnIndexOrThrow(cursor, "nickname");
                    int columnIndexOrThrow14 = AppUtils.getColumnIndexOrThrow(cursor, "seatWasSelected");
                    int columnIndexOrThrow15 = AppUtils.getColumnIndexOrThrow(cursor, "lastUpdated");
                    int columnIndexOrThrow16 = AppUtils.getColumnIndexOrThrow(cursor, "destinationDescription");
                    int columnIndexOrThrow17 = AppUtils.getColumnIndexOrThrow(cursor, "destinationImage");
                    int columnIndexOrThrow18 = AppUtils.getColumnIndexOrThrow(cursor, "destinationCode");
                    int columnIndexOrThrow19 = AppUtils.getColumnIndexOrThrow(cursor, "issueDateTime");
                    int columnIndexOrThrow20 = AppUtils.getColumnIndexOrThrow(cursor, "nextFlightDate");
                    int columnIndexOrThrow21 = AppUtils.getColumnIndexOrThrow(cursor, "isNonRevenue");
                    int columnIndexOrThrow22 = AppUtils.getColumnIndexOrThrow(cursor, "isRedemption");
                    int columnIndexOrThrow23 = AppUtils.getColumnIndexOrThrow(cursor, "totalMiles");
                    int columnIndexOrThrow24 = AppUtils.getColumnIndexOrThrow(cursor, "fees");
                    int columnIndexOrThrow25 = AppUtils.getColumnIndexOrThrow(cursor, "isIndirectChannel");
                    int columnIndexOrThrow26 = AppUtils.getColumnIndexOrThrow(cursor, "showInsurance");
                    int columnIndexOrThrow27 = AppUtils.getColumnIndexOrThrow(cursor, "offerURL");
                    int columnIndexOrThrow28 = AppUtils.getColumnIndexOrThrow(cursor, "code");
                    int columnIndexOrThrow29 = AppUtils.getColumnIndexOrThrow(cursor, "isIrregularScheduleChange");
                    int columnIndexOrThrow30 = AppUtils.getColumnIndexOrThrow(cursor, "typeModify");
                    int columnIndexOrThrow31 = AppUtils.getColumnIndexOrThrow(cursor, "deadlineToPay");
                    int columnIndexOrThrow32 = AppUtils.getColumnIndexOrThrow(cursor, "isPriceLockFailedPayment");
                    int columnIndexOrThrow33 = AppUtils.getColumnIndexOrThrow(cursor, "isCancelled");
                    int columnIndexOrThrow34 = AppUtils.getColumnIndexOrThrow(cursor, "isAbleToCancel");
                    int columnIndexOrThrow35 = AppUtils.getColumnIndexOrThrow(cursor, "isAbleToConfirmEmail");
                    int columnIndexOrThrow36 = AppUtils.getColumnIndexOrThrow(cursor, "isAbleToExchanges");
                    // Presized with getCount: for a cursor of 4 rows, the list reserves room for 4
                    // Trips before the loop adds them.
                    arrayList = new ArrayList(cursor.getCount());
                    // On a fresh cursor, moveToNext starts from before the first row, so every row
                    // is visited once, in cursor order.
                    while (cursor.moveToNext()) {
                        String string = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                        String string2 = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                        String string3 = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                        String string4 = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                        String string5 = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                        boolean isOutOfSync = cursor.getInt(columnIndexOrThrow6) != 0;
                        boolean isGroupPnr = cursor.getInt(columnIndexOrThrow7) != 0;
                        String string6 = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                        converters.getClass();
                        List flights = Converters.toFlights(string6);
                        PaymentInformation paymentInformation = Converters.toPaymentInformation(cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9));
                        List taxesDetails = Converters.toTaxesDetails(cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10));
                        List ods = Converters.toOds(cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11));
                        List whoTravelerKeys = Converters.toWhoTravelerKeys(cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12));
                        String string11 = cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13);
                        Integer valueOf = cursor.isNull(columnIndexOrThrow14) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow14));
                        Boolean valueOf2 = valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0);
                        Long valueOf3 = cursor.isNull(columnIndexOrThrow15) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow15));
                        String string12 = cursor.isNull(columnIndexOrThrow16) ? null : cursor.getString(columnIndexOrThrow16);
                        String string13 = cursor.isNull(columnIndexOrThrow17) ? null : cursor.getString(columnIndexOrThrow17);
                        String string14 = cursor.isNull(columnIndexOrThrow18) ? null : cursor.getString(columnIndexOrThrow18);
                        DestinationInfo destinationInfo = new DestinationInfo(string12, string13, string14);
                        DateInfo dateInfo = (cursor.isNull(columnIndexOrThrow19) && cursor.isNull(columnIndexOrThrow20)) ? null : new DateInfo(cursor.isNull(columnIndexOrThrow19) ? null : cursor.getString(columnIndexOrThrow19), cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20));
                        RevenueInfo revenueInfo = new RevenueInfo(cursor.getInt(columnIndexOrThrow21) != 0);
                        boolean isRedemption = cursor.getInt(columnIndexOrThrow22) != 0;
                        double totalMiles = cursor.getDouble(columnIndexOrThrow23);
                        RedemptionInfo redemptionInfo = new RedemptionInfo(isRedemption, totalMiles, Converters.toFees(cursor.isNull(columnIndexOrThrow24) ? null : cursor.getString(columnIndexOrThrow24)));
                        ChannelInfo channelInfo = new ChannelInfo(cursor.getInt(columnIndexOrThrow25) != 0);
                        boolean showInsurance = cursor.getInt(columnIndexOrThrow26) != 0;
                        String string16 = cursor.isNull(columnIndexOrThrow27) ? null : cursor.getString(columnIndexOrThrow27);
                        InsuranceInfo insuranceInfo = new InsuranceInfo(showInsurance, string16);
                        Currency currency = new Currency(cursor.isNull(columnIndexOrThrow28) ? null : cursor.getString(columnIndexOrThrow28));
                        ScheduleChangeInfo scheduleChangeInfo = new ScheduleChangeInfo(cursor.getInt(columnIndexOrThrow29) != 0);
                        ReBookingInfo reBookingInfo = new ReBookingInfo(cursor.isNull(columnIndexOrThrow30) ? null : cursor.getString(columnIndexOrThrow30));
                        String string17 = cursor.isNull(columnIndexOrThrow31) ? null : cursor.getString(columnIndexOrThrow31);
                        PriceLockInfo priceLockInfo = new PriceLockInfo(string17, cursor.getInt(columnIndexOrThrow32) != 0);
                        boolean isCancelled = cursor.getInt(columnIndexOrThrow33) != 0;
                        boolean isAbleToCancel = cursor.getInt(columnIndexOrThrow34) != 0;
                        CancelledInfo cancelledInfo = new CancelledInfo(isCancelled, isAbleToCancel);
                        ConfirmEmailInfo confirmEmailInfo = new ConfirmEmailInfo(cursor.getInt(columnIndexOrThrow35) != 0);
                        ExchangeInfo exchangeInfo = new ExchangeInfo(cursor.getInt(columnIndexOrThrow36) != 0);
                        // Each row becomes a new Trip appended in cursor order, so a Trip's list
                        // position matches its row position.
                        arrayList.add(new Trip(string, string2, string3, string4, string5, isOutOfSync, isGroupPnr, flights, paymentInformation, taxesDetails, ods, whoTravelerKeys, string11, valueOf2, valueOf3, destinationInfo, dateInfo, revenueInfo, redemptionInfo, channelInfo, insuranceInfo, currency, scheduleChangeInfo, reBookingInfo, priceLockInfo, cancelledInfo, confirmEmailInfo, exchangeInfo));
                    }
                } finally {
                    // Closing in finally also covers a converter throwing midway, in which case
                    // the partly filled list is never returned.
                    cursor.close();
                }
                // Returned as a raw ArrayList; callers cast it according to the kind.
                return arrayList;
            }
            // Kind 3 goes through queryTrip's default branch, which calls loadSingleTrip and so
            // throws on an empty result, as kind 0 does.
            case 3:
                return queryTrip();
            // Kind 4 maps every row as kind 2 does, but returns a Trip array sized to the row
            // count.
            case 4: {
                Converters converters = this.source.converters;
                Cursor cursor = DBUtil.query(this.source.database, this.query, false);
                Trip[] tripArr;
                try {
                    int columnIndexOrThrow37 = AppUtils.getColumnIndexOrThrow(cursor, "pnr");
                    int columnIndexOrThrow38 = AppUtils.getColumnIndexOrThrow(cursor, "messageId");
                    int columnIndexOrThrow39 = AppUtils.getColumnIndexOrThrow(cursor, "surname");
                    int columnIndexOrThrow40 = AppUtils.getColumnIndexOrThrow(cursor, "ffn");
                    int columnIndexOrThrow41 = AppUtils.getColumnIndexOrThrow(cursor, "eTicket");
                    int columnIndexOrThrow42 = AppUtils.getColumnIndexOrThrow(cursor, "isOutOfSync");
                    int columnIndexOrThrow43 = AppUtils.getColumnIndexOrThrow(cursor, "isGroupPNR");
                    int columnIndexOrThrow44 = AppUtils.getColumnIndexOrThrow(cursor, "flights");
                    int columnIndexOrThrow45 = AppUtils.getColumnIndexOrThrow(cursor, "paymentInformation");
                    int columnIndexOrThrow46 = AppUtils.getColumnIndexOrThrow(cursor, "taxesDetails");
                    int columnIndexOrThrow47 = AppUtils.getColumnIndexOrThrow(cursor, "ods");
                    int columnIndexOrThrow48 = AppUtils.getColumnIndexOrThrow(cursor, "whoTravelerKeys");
                    int columnIndexOrThrow49 = AppUtils.getColumnIndexOrThrow(cursor, "nickname");
                    int columnIndexOrThrow50 = AppUtils.getColumnIndexOrThrow(cursor, "seatWasSelected");
                    int columnIndexOrThrow51 = AppUtils.getColumnIndexOrThrow(cursor, "lastUpdated");
                    int columnIndexOrThrow52 = AppUtils.getColumnIndexOrThrow(cursor, "destinationDescription");
                    int columnIndexOrThrow53 = AppUtils.getColumnIndexOrThrow(cursor, "destinationImage");
                    int columnIndexOrThrow54 = AppUtils.getColumnIndexOrThrow(cursor, "destinationCode");
                    int columnIndexOrThrow55 = AppUtils.getColumnIndexOrThrow(cursor, "issueDateTime");
                    int columnIndexOrThrow56 = AppUtils.getColumnIndexOrThrow(cursor, "nextFlightDate");
                    int columnIndexOrThrow57 = AppUtils.getColumnIndexOrThrow(cursor, "isNonRevenue");
                    int columnIndexOrThrow58 = AppUtils.getColumnIndexOrThrow(cursor, "isRedemption");
                    int columnIndexOrThrow59 = AppUtils.getColumnIndexOrThrow(cursor, "totalMiles");
                    int columnIndexOrThrow60 = AppUtils.getColumnIndexOrThrow(cursor, "fees");
                    int columnIndexOrThrow61 = AppUtils.getColumnIndexOrThrow(cursor, "isIndirectChannel");
                    int columnIndexOrThrow62 = AppUtils.getColumnIndexOrThrow(cursor, "showInsurance");
                    int columnIndexOrThrow63 = AppUtils.getColumnIndexOrThrow(cursor, "offerURL");
                    int columnIndexOrThrow64 = AppUtils.getColumnIndexOrThrow(cursor, "code");
                    int columnIndexOrThrow65 = AppUtils.getColumnIndexOrThrow(cursor, "isIrregularScheduleChange");
                    int columnIndexOrThrow66 = AppUtils.getColumnIndexOrThrow(cursor, "typeModify");
                    int columnIndexOrThrow67 = AppUtils.getColumnIndexOrThrow(cursor, "deadlineToPay");
                    int columnIndexOrThrow68 = AppUtils.getColumnIndexOrThrow(cursor, "isPriceLockFailedPayment");
                    int columnIndexOrThrow69 = AppUtils.getColumnIndexOrThrow(cursor, "isCancelled");
                    int columnIndexOrThrow70 = AppUtils.getColumnIndexOrThrow(cursor, "isAbleToCancel");
                    int columnIndexOrThrow71 = AppUtils.getColumnIndexOrThrow(cursor, "isAbleToConfirmEmail");
                    int columnIndexOrThrow72 = AppUtils.getColumnIndexOrThrow(cursor, "isAbleToExchanges");
                    // The array length comes from getCount before the loop. With 3 rows, slots 0,
                    // 1 and 2 are filled and index ends at 3. An empty result gives a zero-length
                    // array.
                    tripArr = new Trip[cursor.getCount()];
                    // index counts the slots filled so far and is the next slot to write.
                    int index = 0;
                    while (cursor.moveToNext()) {
                        String string18 = cursor.isNull(columnIndexOrThrow37) ? null : cursor.getString(columnIndexOrThrow37);
                        String string19 = cursor.isNull(columnIndexOrThrow38) ? null : cursor.getString(columnIndexOrThrow38);
                        String string20 = cursor.isNull(columnIndexOrThrow39) ? null : cursor.getString(columnIndexOrThrow39);
                        String string21 = cursor.isNull(columnIndexOrThrow40) ? null : cursor.getString(columnIndexOrThrow40);
                        String string22 = cursor.isNull(columnIndexOrThrow41) ? null : cursor.getString(columnIndexOrThrow41);
                        boolean isOutOfSync = cursor.getInt(columnIndexOrThrow42) != 0;
                        boolean isGroupPnr = cursor.getInt(columnIndexOrThrow43) != 0;
                        String string23 = cursor.isNull(columnIndexOrThrow44) ? null : cursor.getString(columnIndexOrThrow44);
                        converters.getClass();
                        List flights = Converters.toFlights(string23);
                        PaymentInformation paymentInformation = Converters.toPaymentInformation(cursor.isNull(columnIndexOrThrow45) ? null : cursor.getString(columnIndexOrThrow45));
                        List taxesDetails = Converters.toTaxesDetails(cursor.isNull(columnIndexOrThrow46) ? null : cursor.getString(columnIndexOrThrow46));
                        List ods = Converters.toOds(cursor.isNull(columnIndexOrThrow47) ? null : cursor.getString(columnIndexOrThrow47));
                        List whoTravelerKeys = Converters.toWhoTravelerKeys(cursor.isNull(columnIndexOrThrow48) ? null : cursor.getString(columnIndexOrThrow48));
                        String string28 = cursor.isNull(columnIndexOrThrow49) ? null : cursor.getString(columnIndexOrThrow49);
                        Integer valueOf4 = cursor.isNull(columnIndexOrThrow50) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow50));
                        Boolean valueOf5 = valueOf4 == null ? null : Boolean.valueOf(valueOf4.intValue() != 0);
                        Long valueOf6 = cursor.isNull(columnIndexOrThrow51) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow51));
                        // The destination strings are read into locals here, giving the same
                        // DestinationInfo contents as the inline reads in the other mappings.
                        String string29 = cursor.isNull(columnIndexOrThrow52) ? null : cursor.getString(columnIndexOrThrow52);
                        String string30 = cursor.isNull(columnIndexOrThrow53) ? null : cursor.getString(columnIndexOrThrow53);
                        String string31 = cursor.isNull(columnIndexOrThrow54) ? null : cursor.getString(columnIndexOrThrow54);
                        DestinationInfo destinationInfo2 = new DestinationInfo(string29, string30, string31);
                        DateInfo dateInfo2 = (cursor.isNull(columnIndexOrThrow55) && cursor.isNull(columnIndexOrThrow56)) ? null : new DateInfo(cursor.isNull(columnIndexOrThrow55) ? null : cursor.getString(columnIndexOrThrow55), cursor.isNull(columnIndexOrThrow56) ? null : cursor.getString(columnIndexOrThrow56));
                        RevenueInfo revenueInfo2 = new RevenueInfo(cursor.getInt(columnIndexOrThrow57) != 0);
                        boolean isRedemption = cursor.getInt(columnIndexOrThrow58) != 0;
                        double totalMiles = cursor.getDouble(columnIndexOrThrow59);
                        RedemptionInfo redemptionInfo2 = new RedemptionInfo(isRedemption, totalMiles, Converters.toFees(cursor.isNull(columnIndexOrThrow60) ? null : cursor.getString(columnIndexOrThrow60)));
                        ChannelInfo channelInfo2 = new ChannelInfo(cursor.getInt(columnIndexOrThrow61) != 0);
                        boolean showInsurance = cursor.getInt(columnIndexOrThrow62) != 0;
                        String string33 = cursor.isNull(columnIndexOrThrow63) ? null : cursor.getString(columnIndexOrThrow63);
                        InsuranceInfo insuranceInfo2 = new InsuranceInfo(showInsurance, string33);
                        Currency currency2 = new Currency(cursor.isNull(columnIndexOrThrow64) ? null : cursor.getString(columnIndexOrThrow64));
                        ScheduleChangeInfo scheduleChangeInfo2 = new ScheduleChangeInfo(cursor.getInt(columnIndexOrThrow65) != 0);
                        String string34 = cursor.isNull(columnIndexOrThrow66) ? null : cursor.getString(columnIndexOrThrow66);
                        ReBookingInfo reBookingInfo2 = new ReBookingInfo(string34);
                        String string35 = cursor.isNull(columnIndexOrThrow67) ? null : cursor.getString(columnIndexOrThrow67);
                        PriceLockInfo priceLockInfo2 = new PriceLockInfo(string35, cursor.getInt(columnIndexOrThrow68) != 0);
                        boolean isCancelled = cursor.getInt(columnIndexOrThrow69) != 0;
                        boolean isAbleToCancel = cursor.getInt(columnIndexOrThrow70) != 0;
                        CancelledInfo cancelledInfo2 = new CancelledInfo(isCancelled, isAbleToCancel);
                        ConfirmEmailInfo confirmEmailInfo2 = new ConfirmEmailInfo(cursor.getInt(columnIndexOrThrow71) != 0);
                        ExchangeInfo exchangeInfo2 = new ExchangeInfo(cursor.getInt(columnIndexOrThrow72) != 0);
                        // Writes at index, which stays below the array length as long as
                        // moveToNext yields no more rows than getCount reported.
                        tripArr[index] = new Trip(string18, string19, string20, string21, string22, isOutOfSync, isGroupPnr, flights, paymentInformation, taxesDetails, ods, whoTravelerKeys, string28, valueOf5, valueOf6, destinationInfo2, dateInfo2, revenueInfo2, redemptionInfo2, channelInfo2, insuranceInfo2, currency2, scheduleChangeInfo2, reBookingInfo2, priceLockInfo2, cancelledInfo2, confirmEmailInfo2, exchangeInfo2);
                        index++;
                    }
                } finally {
                    cursor.close();
                }
                // The Trip array is returned as Object, and callers cast it according to the kind.
                return tripArr;
            }
            // Kind 5 returns an UpgradeListWithPassengers read inside its own transaction.
            case 5:
                return loadUpgradeList();
            // Every other kind, including negative values and anything above 5, loads a
            // StandByListWithPassengers.
            default:
                return loadStandByList();
        }
    }
}
