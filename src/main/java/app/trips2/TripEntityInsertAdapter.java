/*
 * Turns trip entities and passenger-list records into INSERT OR REPLACE statements for Room: the
 * variant picks the target table, and bind() copies one object's fields onto the numbered
 * placeholders of that table's statement. A trip (variant 0) is flattened into columns. Simple
 * fields bind directly, list and object fields are serialized to JSON strings, and each optional
 * nested group, such as destination, redemption or price lock, fills its own span of columns. When
 * a group is absent, its whole span is NULL. The passenger-list variants send their id through
 * nullif, so an id of 0 reaches SQLite as NULL. Booleans are stored as 1 or 0.
 */
package app.trips2;

import com.weldaro.copaAirlines.domainLayer.models.entities.CancelledInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.ChannelInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.ConfirmEmailInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.Currency;
import com.weldaro.copaAirlines.domainLayer.models.entities.DateInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.DestinationInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.ExchangeInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.Flight;
import com.weldaro.copaAirlines.domainLayer.models.entities.InsuranceInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.PaymentInformation;
import com.weldaro.copaAirlines.domainLayer.models.entities.PriceLockInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.ReBookingInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.RedemptionInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.RevenueInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.ScheduleChangeInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.SimplePassenger;
import com.weldaro.copaAirlines.domainLayer.models.entities.StandByPassengersLocal;
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;
import com.weldaro.copaAirlines.domainLayer.models.entities.UpgradePassengersLocal;

import app.util4.JsonHelper;
import androidx.sqlite.db.SupportSQLiteStatement;
import v2.Converters;
import androidx.room.EntityInsertionAdapter;
import x7.x_2;

import java.util.List;

/**
 * Saves one entity into one table. The variant picks both the SQL in createQuery() and the binding in bind(),
 * so the two switches must keep the same case numbers.
 */
public final class TripEntityInsertAdapter extends EntityInsertionAdapter {
    /**
     * Picks both the table and the type that bind() casts to. Passing an object of any other type
     * throws ClassCastException at the cast.
     */
    public final int variant;
    /**
     * Its converters field is dereferenced on every trip bound, so it must be non-null whenever
     * variant is 0.
     */
    public final TripDao database;

    /**
     * db goes to the Room base class, which runs the statements. The DAO is kept only for its
     * converters.
     */
    public TripEntityInsertAdapter(TripDao database, x_2 db, int variant) {
        super(db);
        this.variant = variant;
        this.database = database;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                // There are 36 placeholders, filled in column order. Index N in bind() must match the
                // Nth column named here, so adding or moving a column means renumbering every
                // later index in case 0.
                return "INSERT OR REPLACE INTO `Trip` (`pnr`,`messageId`,`surname`,`ffn`,`eTicket`,`isOutOfSync`,`isGroupPNR`,`flights`,`paymentInformation`,`taxesDetails`,`ods`,`whoTravelerKeys`,`nickname`,`seatWasSelected`,`lastUpdated`,`destinationDescription`,`destinationImage`,`destinationCode`,`issueDateTime`,`nextFlightDate`,`isNonRevenue`,`isRedemption`,`totalMiles`,`fees`,`isIndirectChannel`,`showInsurance`,`offerURL`,`code`,`isIrregularScheduleChange`,`typeModify`,`deadlineToPay`,`isPriceLockFailedPayment`,`isCancelled`,`isAbleToCancel`,`isAbleToConfirmEmail`,`isAbleToExchanges`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // With OR REPLACE, a row that clashes on a unique key is deleted and the new row
                // inserted in its place. nullif(?, 0) sends an id of 0 as NULL. Whether SQLite
                // then assigns an id depends on how the column's key is declared.
                return "INSERT OR REPLACE INTO `UpgradePassengersLocal` (`id`,`pnr`,`flightNumber`,`destinationAirport`,`cabinCapacity`,`bookedPassengers`,`checkedInPassengers`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 2:
                // Same column list as variant 1 with only the table changed, so bind() cases 1 and
                // 2 must stay identical.
                return "INSERT OR REPLACE INTO `StandByPassengersLocal` (`id`,`pnr`,`flightNumber`,`destinationAirport`,`cabinCapacity`,`bookedPassengers`,`checkedInPassengers`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            default:
                // upgradeListId and standByListId are bound independently, so this insert lets a
                // passenger reference either list, both, or neither.
                return "INSERT OR REPLACE INTO `SimplePassenger` (`id`,`upgradeListId`,`standByListId`,`shortName`,`seat`,`queued`) VALUES (nullif(?, 0),?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        // Each case ends in a return rather than a break, so no case falls through into the next
        // one.
        switch (this.variant) {
            case 0:
                // Columns 1 to 7 are direct fields. Absent strings bind NULL, and the two flags
                // bind 1 or 0.
                Trip exchangeDataEntity = (Trip) obj;
                if (exchangeDataEntity.getPnr() == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, exchangeDataEntity.getPnr());
                }
                if (exchangeDataEntity.getMessageId() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, exchangeDataEntity.getMessageId());
                }
                if (exchangeDataEntity.getSurname() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, exchangeDataEntity.getSurname());
                }
                if (exchangeDataEntity.getFfn() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, exchangeDataEntity.getFfn());
                }
                if (exchangeDataEntity.getETicket() == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, exchangeDataEntity.getETicket());
                }
                sqliteStatement.bindLong(6, exchangeDataEntity.isOutOfSync() ? 1L : 0L);
                sqliteStatement.bindLong(7, exchangeDataEntity.isGroupPNR() ? 1L : 0L);
                TripDao triplDao = this.database;
                Converters converters = triplDao.converters;
                List<Flight> flights = exchangeDataEntity.getFlights();
                // getClass() here only dereferences converters, so a null converters field throws
                // before anything is serialized.
                converters.getClass();
                // The whole flights list goes into column 8 as one JSON string. A null result from
                // the helper is stored as NULL.
                String flightsString = JsonHelper.toJsonString(flights);
                if (flightsString == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindString(8, flightsString);
                }
                PaymentInformation paymentInformation = exchangeDataEntity.getPaymentInformation();
                this.database.converters.getClass();
                // Throws when the trip has no payment information, so such a trip cannot be
                // inserted through this adapter at all.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentInformation, "values");
                String paymentInformationString = JsonHelper.toJsonString(paymentInformation);
                if (paymentInformationString == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindString(9, paymentInformationString);
                }
                // Columns 10 to 12 follow the same JSON-or-NULL pattern as column 8.
                String taxesDetails = JsonHelper.toJsonString(exchangeDataEntity.getTaxesDetails());
                if (taxesDetails == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindString(10, taxesDetails);
                }
                String ods = JsonHelper.toJsonString(exchangeDataEntity.getOds());
                if (ods == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindString(11, ods);
                }
                String whoTraverKeys = JsonHelper.toJsonString(exchangeDataEntity.getWhoTravelerKeys());
                if (whoTraverKeys == null) {
                    sqliteStatement.bindNull(12);
                } else {
                    sqliteStatement.bindString(12, whoTraverKeys);
                }
                if (exchangeDataEntity.getNickname() == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindString(13, exchangeDataEntity.getNickname());
                }
                // A three-state flag: null binds NULL, true binds 1, and false binds 0. An unset
                // seat selection is therefore stored as NULL, not 0.
                Integer bool = exchangeDataEntity.getSeatWasSelected() == null ? null : Integer.valueOf(exchangeDataEntity.getSeatWasSelected().booleanValue() ? 1 : 0);
                if (bool == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindLong(14, bool.intValue());
                }
                // The boxed value is unboxed for bindLong only after the null check, so a null
                // never reaches the unboxing.
                if (exchangeDataEntity.getLastUpdated() == null) {
                    sqliteStatement.bindNull(15);
                } else {
                    sqliteStatement.bindLong(15, exchangeDataEntity.getLastUpdated());
                }
                // From here on, each nested object maps to a fixed span of columns, and a null
                // object binds NULL across its whole span so every placeholder still gets a value.
                // For example, a trip with no destination info gets NULL in columns 16, 17 and 18.
                DestinationInfo destinationInfo = exchangeDataEntity.getDestinationResponse();
                if (destinationInfo != null) {
                    if (destinationInfo.getDestinationDescription() == null) {
                        sqliteStatement.bindNull(16);
                    } else {
                        sqliteStatement.bindString(16, destinationInfo.getDestinationDescription());
                    }
                    if (destinationInfo.getDestinationImage() == null) {
                        sqliteStatement.bindNull(17);
                    } else {
                        sqliteStatement.bindString(17, destinationInfo.getDestinationImage());
                    }
                    if (destinationInfo.getDestinationCode() == null) {
                        sqliteStatement.bindNull(18);
                    } else {
                        sqliteStatement.bindString(18, destinationInfo.getDestinationCode());
                    }
                } else {
                    sqliteStatement.bindNull(16);
                    sqliteStatement.bindNull(17);
                    sqliteStatement.bindNull(18);
                }
                DateInfo date = exchangeDataEntity.getDate();
                if (date != null) {
                    if (date.getIssueDateTime() == null) {
                        sqliteStatement.bindNull(19);
                    } else {
                        sqliteStatement.bindString(19, date.getIssueDateTime());
                    }
                    if (date.getNextFlightDate() == null) {
                        sqliteStatement.bindNull(20);
                    } else {
                        sqliteStatement.bindString(20, date.getNextFlightDate());
                    }
                } else {
                    sqliteStatement.bindNull(19);
                    sqliteStatement.bindNull(20);
                }
                // Nested primitive flags such as isNonRevenue become 1 or 0, while a missing
                // parent object gives NULL. These columns can therefore hold three states when
                // read back.
                RevenueInfo revenue = exchangeDataEntity.getRevenue();
                if (revenue != null) {
                    sqliteStatement.bindLong(21, revenue.isNonRevenue() ? 1L : 0L);
                } else {
                    sqliteStatement.bindNull(21);
                }
                RedemptionInfo redemption = exchangeDataEntity.getRedemption();
                if (redemption != null) {
                    sqliteStatement.bindLong(22, redemption.isRedemption() ? 1L : 0L);
                    // Total miles is bound as a floating-point value through bindDouble. Column 24
                    // then receives the fees, serialized to JSON.
                    sqliteStatement.bindDouble(23, redemption.getTotalMiles());
                    String totalMiles = JsonHelper.toJsonString(redemption.getFees());
                    if (totalMiles == null) {
                        sqliteStatement.bindNull(24);
                    } else {
                        sqliteStatement.bindString(24, totalMiles);
                    }
                } else {
                    sqliteStatement.bindNull(22);
                    sqliteStatement.bindNull(23);
                    sqliteStatement.bindNull(24);
                }
                ChannelInfo channel = exchangeDataEntity.getChannel();
                if (channel != null) {
                    sqliteStatement.bindLong(25, channel.isIndirectChannel() ? 1L : 0L);
                } else {
                    sqliteStatement.bindNull(25);
                }
                InsuranceInfo insurance = exchangeDataEntity.getInsurance();
                if (insurance != null) {
                    // Column 27 can be NULL even when insurance is present, if its offer URL is
                    // null.
                    sqliteStatement.bindLong(26, insurance.getShowInsurance() ? 1L : 0L);
                    if (insurance.getOfferURL() == null) {
                        sqliteStatement.bindNull(27);
                    } else {
                        sqliteStatement.bindString(27, insurance.getOfferURL());
                    }
                } else {
                    sqliteStatement.bindNull(26);
                    sqliteStatement.bindNull(27);
                }
                Currency currency = exchangeDataEntity.getCurrency();
                if (currency != null) {
                    if (currency.getCode() == null) {
                        sqliteStatement.bindNull(28);
                    } else {
                        sqliteStatement.bindString(28, currency.getCode());
                    }
                } else {
                    sqliteStatement.bindNull(28);
                }
                ScheduleChangeInfo scheduleChange = exchangeDataEntity.getScheduleChange();
                if (scheduleChange != null) {
                    sqliteStatement.bindLong(29, scheduleChange.isIrregularScheduleChange() ? 1L : 0L);
                } else {
                    sqliteStatement.bindNull(29);
                }
                ReBookingInfo rebooking = exchangeDataEntity.getRebooking();
                if (rebooking != null) {
                    if (rebooking.getTypeModify() == null) {
                        sqliteStatement.bindNull(30);
                    } else {
                        sqliteStatement.bindString(30, rebooking.getTypeModify());
                    }
                } else {
                    sqliteStatement.bindNull(30);
                }
                // Price lock covers columns 31 and 32. The deadline can be NULL on its own, but
                // the failed-payment flag is NULL only when the whole price lock is missing.
                PriceLockInfo priceLock = exchangeDataEntity.getPriceLock();
                if (priceLock != null) {
                    if (priceLock.getDeadlineToPay() == null) {
                        sqliteStatement.bindNull(31);
                    } else {
                        sqliteStatement.bindString(31, priceLock.getDeadlineToPay());
                    }
                    sqliteStatement.bindLong(32, priceLock.isPriceLockFailedPayment() ? 1L : 0L);
                } else {
                    sqliteStatement.bindNull(31);
                    sqliteStatement.bindNull(32);
                }
                // Cancellation covers columns 33 and 34, which are either both set from the same
                // object or both NULL.
                CancelledInfo cancel = exchangeDataEntity.getCancel();
                if (cancel != null) {
                    sqliteStatement.bindLong(33, cancel.isCancelled() ? 1L : 0L);
                    sqliteStatement.bindLong(34, cancel.isAbleToCancel() ? 1L : 0L);
                } else {
                    sqliteStatement.bindNull(33);
                    sqliteStatement.bindNull(34);
                }
                ConfirmEmailInfo confirmEmail = exchangeDataEntity.getConfirmEmail();
                if (confirmEmail != null) {
                    sqliteStatement.bindLong(35, confirmEmail.isAbleToConfirmEmail() ? 1L : 0L);
                } else {
                    sqliteStatement.bindNull(35);
                }
                // Column 36 is the last placeholder, so any new trailing column must be bound
                // after it and also added to the case 0 query.
                ExchangeInfo exchangeLocal = exchangeDataEntity.getExchange();
                if (exchangeLocal != null) {
                    sqliteStatement.bindLong(36, exchangeLocal.isAbleToExchanges() ? 1L : 0L);
                    return;
                } else {
                    sqliteStatement.bindNull(36);
                    return;
                }
            case 1:
                // Binding follows variant 1's column list: id first, then pnr, flight number,
                // destination, and three nullable counts.
                UpgradePassengersLocal local = (UpgradePassengersLocal) obj;
                // The id is a primitive long bound unchanged; the query's nullif is what turns 0
                // into NULL.
                sqliteStatement.bindLong(1, local.getId());
                if (local.getPnr() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, local.getPnr());
                }
                if (local.getFlightNumber() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, local.getFlightNumber());
                }
                if (local.getDestinationAirport() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, local.getDestinationAirport());
                }
                // The counts are boxed Integers: null binds NULL, and anything else binds its int
                // value.
                if (local.getCabinCapacity() == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindLong(5, local.getCabinCapacity().intValue());
                }
                if (local.getBookedPassengers() == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindLong(6, local.getBookedPassengers().intValue());
                }
                if (local.getCheckedInPassengers() == null) {
                    sqliteStatement.bindNull(7);
                    return;
                } else {
                    sqliteStatement.bindLong(7, local.getCheckedInPassengers().intValue());
                    return;
                }
            case 2:
                // Binds the same way as case 1, but for the stand-by table; the two classes are
                // read through the same getter names.
                StandByPassengersLocal local2 = (StandByPassengersLocal) obj;
                sqliteStatement.bindLong(1, local2.getId());
                if (local2.getPnr() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, local2.getPnr());
                }
                if (local2.getFlightNumber() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, local2.getFlightNumber());
                }
                if (local2.getDestinationAirport() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, local2.getDestinationAirport());
                }
                if (local2.getCabinCapacity() == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindLong(5, local2.getCabinCapacity().intValue());
                }
                if (local2.getBookedPassengers() == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindLong(6, local2.getBookedPassengers().intValue());
                }
                if (local2.getCheckedInPassengers() == null) {
                    sqliteStatement.bindNull(7);
                    return;
                } else {
                    sqliteStatement.bindLong(7, local2.getCheckedInPassengers().intValue());
                    return;
                }
            default:
                // A passenger row holds the id, two optional parent list ids, the name and seat as
                // text, and queued as 1 or 0.
                SimplePassenger simplePassengerLocal = (SimplePassenger) obj;
                sqliteStatement.bindLong(1, simplePassengerLocal.getId());
                if (simplePassengerLocal.getUpgradeListId() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    // A null upgrade list id binds NULL, leaving the row with no upgrade list
                    // reference.
                    sqliteStatement.bindLong(2, simplePassengerLocal.getUpgradeListId().intValue());
                }
                if (simplePassengerLocal.getStandByListId() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindLong(3, simplePassengerLocal.getStandByListId().intValue());
                }
                if (simplePassengerLocal.getShortName() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, simplePassengerLocal.getShortName());
                }
                if (simplePassengerLocal.getSeat() == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, simplePassengerLocal.getSeat());
                }
                // queued is a primitive boolean, so column 6 is never NULL.
                long queued = simplePassengerLocal.getQueued() ? 1L : 0L;
                sqliteStatement.bindLong(6, queued);
                return;
        }
    }
}
