/*
 * Inserts app entities into SQLite for Room. One class serves many tables: variant, fixed at
 * construction, chooses both the SQL that createQuery returns and the field-to-placeholder mapping
 * that bind applies. Room's base adapter compiles the createQuery text into a statement and calls
 * bind with each entity before running it, so the two cases sharing a number must name the same
 * columns in the same order. Nullable text goes through bindText, booleans are stored as 1 or 0,
 * and lists and nested objects are stored as JSON text from JsonHelper. A variant with no case
 * makes either method throw AssertionError.
 */
package adapters; // The insertion adapter Room generates for a DAO's entity: variant picks the table (13: Meal, 14: Notification, 30: StoreFront, 31: PrineVexAmenity, 32: TravelReminderList, 33: PersonalListItem, 40: TimeTrackPnr, 15: PastTrip, 21: WhoTripPassengers, 10: ContactNumber, 34: AlertEntity, 35: PrineVexReservation, 36: FlightChecks, 37: TripChecks, 38: BaggageAllowanceEntity, 39: SelectSeatStatus, 41: ExtrasItem)

import com.weldaro.copaAirlines.domainLayer.models.entities.AlertEntity;
import com.weldaro.copaAirlines.domainLayer.models.entities.BaggageAllowanceEntity;
import com.weldaro.copaAirlines.domainLayer.models.entities.ExtrasItem;
import com.weldaro.copaAirlines.domainLayer.models.entities.SelectSeatStatus;
import com.weldaro.copaAirlines.domainLayer.models.entities.ContactNumber;
import com.weldaro.copaAirlines.domainLayer.models.entities.FlightChecks;
import com.weldaro.copaAirlines.domainLayer.models.entities.Meal;
import com.weldaro.copaAirlines.domainLayer.models.entities.PastTrip;
import com.weldaro.copaAirlines.domainLayer.models.entities.PersonalListItem;
import com.weldaro.copaAirlines.domainLayer.models.entities.PrineVexAmenity;
import com.weldaro.copaAirlines.domainLayer.models.entities.PrineVexReservation;
import com.weldaro.copaAirlines.domainLayer.models.entities.StoreFront;
import com.weldaro.copaAirlines.domainLayer.models.entities.TimeTrackPnr;
import com.weldaro.copaAirlines.domainLayer.models.entities.TravelReminderList;
import com.weldaro.copaAirlines.domainLayer.models.entities.TripChecks;
import com.weldaro.copaAirlines.domainLayer.models.entities.WhoTripPassengers;
import com.weldaro.copaAirlines.domainLayer.models.notification.Notification;

import app.util4.JsonHelper;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room's EntityInsertionAdapter runs the insert. This class only supplies the SQL and fills in the
 * placeholders for each entity it is given.
 */
public final class DbCallbackHelper extends androidx.room.EntityInsertionAdapter {
    public final Object dao;
    /**
     * The constructor does not check this number. A value with no case fails only later, when
     * createQuery or bind runs.
     */
    public final int variant;

    /**
     * The database goes to the base class, which compiles and runs the statements on it. dao and
     * variant are only stored here.
     */
    public DbCallbackHelper(Object dao, x7.x_2 database, int variant) {
        super(database);
        this.dao = dao;
        this.variant = variant;
    }

    /**
     * Every query uses INSERT OR REPLACE. Under SQLite's rules, a row that clashes with an
     * existing one on a primary or unique key replaces it instead of failing. The ? placeholders
     * are numbered from 1 in the order the columns are listed, and bind relies on that numbering.
     */
    @Override
    public final String createQuery() {
        switch (variant) {
            case 13:
                // Example: a Meal with a basic meal but no business meal binds its flight number
                // at 1, the basic text at 2 and NULL at 3.
                return "INSERT OR REPLACE INTO `Meal` (`flightNumber`,`mealBasic`,`mealBusiness`) VALUES (?,?,?)";
            case 30:
                return "INSERT OR REPLACE INTO `StoreFront` (`countryCode`,`active`,`currencies`) VALUES (?,?,?)";
            case 31:
                return "INSERT OR REPLACE INTO `PrineVexAmenity` (`id`,`airportCode`,`image`,`video`,`description`,`termsAndConditions`,`otherAmenitiesText`,`location`,`schedule`,`amenityItems`,`ctaLabel`,`passPrice`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 32:
                return "INSERT OR REPLACE INTO `TravelReminderList` (`id`,`name`,`pnr`,`deleted`,`isDefault`,`date`,`updated`) VALUES (?,?,?,?,?,?,?)";
            case 33:
                return "INSERT OR REPLACE INTO `PersonalListItem` (`id`,`travelReminderListId`,`text`,`completed`,`date`,`updated`,`deleted`,`isDefault`) VALUES (?,?,?,?,?,?,?,?)";
            case 40:
                return "INSERT OR REPLACE INTO `TimeTrackPnr` (`pnr`,`refreshExpirationDate`) VALUES (?,?)";
            case 15:
                return "INSERT OR REPLACE INTO `PastTrip` (`pnr`,`destination`,`destinationImage`,`flights`,`isCancelled`,`whoTravelerKeys`,`bagTagDetails`) VALUES (?,?,?,?,?,?,?)";
            case 21:
                return "INSERT OR REPLACE INTO `WhoTripPassengers` (`travelerKeys`,`pnr`,`surname`,`ttl`) VALUES (?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `Notification` (`timestamp`,`rawNotification`,`messageType`,`messageId`,`flightNumber`,`flightDate`,`subtitle`,`body`,`success`,`wasRead`,`accessManualToPUAFlight`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `ContactNumber` (`countryCode`,`country`,`cities`,`linkCallCenter`) VALUES (?,?,?,?)";
            case 34:
                return "INSERT OR REPLACE INTO `AlertEntity` (`alertsId`,`template`,`title`,`flightNumber`,`preferMember`,`flightDate`,`content`,`url`,`urlText`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 35:
                return "INSERT OR REPLACE INTO `PrineVexReservation` (`pnr`,`surname`,`currency`,`flights`) VALUES (?,?,?,?)";
            case 36:
                return "INSERT OR REPLACE INTO `FlightChecks` (`pnr`,`flightNumber`,`hasSeenTravelRequirements`) VALUES (?,?,?)";
            case 37:
                return "INSERT OR REPLACE INTO `TripChecks` (`pnr`,`hasSeenTravelGuideModal`) VALUES (?,?)";
            case 38:
                return "INSERT OR REPLACE INTO `BaggageAllowanceEntity` (`pnr`,`baggageAllowanceResponse`) VALUES (?,?)";
            case 39:
                // This table has a single column, so the statement carries the pnr alone.
                return "INSERT OR REPLACE INTO `SelectSeatStatus` (`pnr`) VALUES (?)";
            case 41:
                return "INSERT OR REPLACE INTO `ExtrasItem` (`id`,`pnr`,`arrival`,`surname`,`givenName`,`emdType`,`currency`,`departure`,`value`,`emdCode`,`extraType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // The message of the AssertionError is the unmatched variant number.
                throw new AssertionError(variant);
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (variant) {
            case 13: {
                Meal meal = (Meal) entity;
                // bindString is used for fields read as non-null, and bindText for fields that may
                // be null.
                statement.bindString(1, meal.getFlightNumber());
                bindText(statement, 2, meal.getMealBasic());
                bindText(statement, 3, meal.getMealBusiness());
                return;
            }
            case 30: {
                StoreFront storeFront = (StoreFront) entity;
                statement.bindString(1, storeFront.getCountryCode());
                // Booleans are stored as integers: true binds 1 and false binds 0.
                statement.bindLong(2, storeFront.getActive() ? 1L : 0L);
                // A null currencies list binds NULL without reaching JsonHelper. Otherwise the
                // list is stored as JSON text.
                bindText(statement, 3, storeFront.getCurrencies() == null ? null : JsonHelper.toJsonString(storeFront.getCurrencies()));
                return;
            }
            case 31: {
                PrineVexAmenity amenity = (PrineVexAmenity) entity;
                statement.bindString(1, amenity.getId());
                statement.bindString(2, amenity.getAirportCode());
                bindText(statement, 3, amenity.getImage());
                bindText(statement, 4, amenity.getVideo());
                bindText(statement, 5, amenity.getDescription());
                bindText(statement, 6, amenity.getTermsAndConditions());
                bindText(statement, 7, amenity.getOtherAmenitiesText());
                bindText(statement, 8, amenity.getLocation());
                bindText(statement, 9, amenity.getSchedule());
                bindText(statement, 10, amenity.getAmenityItems() == null ? null : JsonHelper.toJsonString(amenity.getAmenityItems()));
                bindText(statement, 11, amenity.getCtaLabel());
                // passPrice is stored as the text from its toString, or NULL when absent.
                bindText(statement, 12, amenity.getPassPrice() == null ? null : amenity.getPassPrice().toString());
                return;
            }
            case 32: {
                TravelReminderList list = (TravelReminderList) entity;
                // A missing id binds NULL, as for ExtrasItem below. A set id is bound, so REPLACE
                // overwrites any row that already holds that id.
                if (list.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, list.getId());
                }
                statement.bindString(2, list.getName());
                statement.bindString(3, list.getPnr());
                statement.bindLong(4, list.getDeleted() ? 1L : 0L);
                statement.bindLong(5, list.isDefault() ? 1L : 0L);
                // date and updated are bound as plain longs, with no null branch.
                statement.bindLong(6, list.getDate());
                statement.bindLong(7, list.getUpdated());
                return;
            }
            case 33: {
                PersonalListItem item = (PersonalListItem) entity;
                // PersonalListItem uses the same null-or-long rule for its id as
                // TravelReminderList.
                if (item.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, item.getId());
                }
                // The parent list's id is bound as a long, with no null branch, unlike the item's
                // own id.
                statement.bindLong(2, item.getTravelReminderListId());
                statement.bindString(3, item.getText());
                statement.bindLong(4, item.getCompleted() ? 1L : 0L);
                statement.bindLong(5, item.getDate());
                statement.bindLong(6, item.getUpdated());
                statement.bindLong(7, item.getDeleted() ? 1L : 0L);
                statement.bindLong(8, item.isDefault() ? 1L : 0L);
                return;
            }
            case 40: {
                TimeTrackPnr timeTrack = (TimeTrackPnr) entity;
                statement.bindString(1, timeTrack.getPnr());
                statement.bindLong(2, timeTrack.getRefreshExpirationDate());
                return;
            }
            case 15: {
                PastTrip pastTrip = (PastTrip) entity;
                statement.bindString(1, pastTrip.getPnr());
                statement.bindString(2, pastTrip.getDestination());
                statement.bindString(3, pastTrip.getDestinationImage());
                // Here flights, whoTravelerKeys and bagTagDetails always pass through JsonHelper,
                // with no null check first, and the result goes through bindText.
                bindText(statement, 4, JsonHelper.toJsonString(pastTrip.getFlights()));
                // A nullable Boolean takes three states: null binds NULL, true binds 1 and false
                // binds 0. For example, a trip whose cancellation is unknown stores NULL in
                // isCancelled rather than 0.
                Boolean cancelled = pastTrip.isCancelled();
                if (cancelled == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, cancelled ? 1L : 0L);
                }
                bindText(statement, 6, JsonHelper.toJsonString(pastTrip.getWhoTravelerKeys()));
                bindText(statement, 7, JsonHelper.toJsonString(pastTrip.getBagTagDetails()));
                return;
            }
            case 21: {
                WhoTripPassengers passengers = (WhoTripPassengers) entity;
                // The JSON for travelerKeys goes to placeholder 1 because it is the first column
                // in the query for variant 21.
                bindText(statement, 1, JsonHelper.toJsonString(passengers.getTravelerKeys()));
                statement.bindString(2, passengers.getPnr());
                statement.bindString(3, passengers.getSurname());
                statement.bindLong(4, passengers.getTtl());
                return;
            }
            case 14: {
                Notification notification = (Notification) entity;
                // The timestamp comes first, matching the Notification column list in createQuery.
                statement.bindLong(1, notification.getTimestamp());
                bindText(statement, 2, notification.getRawNotification());
                bindText(statement, 3, notification.getMessageType());
                bindText(statement, 4, notification.getMessageId());
                bindText(statement, 5, notification.getFlightNumber());
                bindText(statement, 6, notification.getFlightDate());
                statement.bindString(7, notification.getSubtitle());
                statement.bindString(8, notification.getBody());
                // success uses the same tri-state mapping as isCancelled for PastTrip.
                Boolean success = notification.getSuccess();
                if (success == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, success ? 1L : 0L);
                }
                statement.bindLong(10, notification.getWasRead() ? 1L : 0L);
                statement.bindLong(11, notification.getAccessManualToPUAFlight() ? 1L : 0L);
                return;
            }
            case 10: {
                ContactNumber contactNumber = (ContactNumber) entity;
                statement.bindString(1, contactNumber.getCountryCode());
                statement.bindString(2, contactNumber.getCountry());
                // The cities are always serialized and bound with bindString, so this column gets
                // no NULL branch.
                statement.bindString(3, JsonHelper.toJsonString(contactNumber.getCities()));
                bindText(statement, 4, contactNumber.getLinkCallCenter());
                return;
            }
            case 34: {
                AlertEntity alert = (AlertEntity) entity;
                statement.bindLong(1, alert.getAlertsId());
                statement.bindString(2, alert.getTemplate());
                bindText(statement, 3, alert.getTitle());
                // flightNumber and preferMember are stored as JSON text, while the other text
                // fields of an alert are bound as they are.
                statement.bindString(4, JsonHelper.toJsonString(alert.getFlightNumber()));
                statement.bindString(5, JsonHelper.toJsonString(alert.getPreferMember()));
                bindText(statement, 6, alert.getFlightDate());
                bindText(statement, 7, alert.getContent());
                bindText(statement, 8, alert.getUrl());
                bindText(statement, 9, alert.getUrlText());
                return;
            }
            case 35: {
                PrineVexReservation reservation = (PrineVexReservation) entity;
                statement.bindString(1, reservation.getPnr());
                statement.bindString(2, reservation.getSurname());
                bindText(statement, 3, reservation.getCurrency());
                // flights is stored as JSON only when present, and as NULL otherwise.
                bindText(statement, 4, reservation.getFlights() == null ? null : JsonHelper.toJsonString(reservation.getFlights()));
                return;
            }
            case 36: {
                FlightChecks checks = (FlightChecks) entity;
                statement.bindString(1, checks.getPnr());
                statement.bindString(2, checks.getFlightNumber());
                statement.bindLong(3, checks.getHasSeenTravelRequirements() ? 1L : 0L);
                return;
            }
            case 37: {
                TripChecks checks = (TripChecks) entity;
                statement.bindString(1, checks.getPnr());
                statement.bindLong(2, checks.getHasSeenTravelGuideModal() ? 1L : 0L);
                return;
            }
            case 38: {
                BaggageAllowanceEntity baggage = (BaggageAllowanceEntity) entity;
                statement.bindString(1, baggage.getPnr());
                // The whole baggage allowance response is stored as one JSON text column keyed by
                // pnr.
                statement.bindString(2, JsonHelper.toJsonString(baggage.getBaggageAllowanceResponse()));
                return;
            }
            case 39: {
                SelectSeatStatus status = (SelectSeatStatus) entity;
                statement.bindString(1, status.getPnr());
                return;
            }
            case 41: {
                ExtrasItem extra = (ExtrasItem) entity;
                // A null id lets the table assign the next one.
                if (extra.getId() == null) {
                    statement.bindNull(1);
                } else {
                    // The boxed id is unboxed with longValue only after the null check, so a
                    // missing id never reaches bindLong.
                    statement.bindLong(1, extra.getId().longValue());
                }
                statement.bindString(2, extra.getPnr());
                statement.bindString(3, extra.getArrival());
                statement.bindString(4, extra.getSurname());
                statement.bindString(5, extra.getGivenName());
                statement.bindString(6, extra.getEmdType());
                statement.bindString(7, extra.getCurrency());
                statement.bindString(8, extra.getDeparture());
                // value is bound as a REAL with bindDouble. Every other field of the extra is
                // bound as text.
                statement.bindDouble(9, extra.getValue());
                statement.bindString(10, extra.getEmdCode());
                statement.bindString(11, extra.getExtraType());
                return;
            }
            default:
                throw new AssertionError(variant);
        }
    }

    /**
     * Maps a null value to SQL NULL and any other value to bound text, so the cases need no null
     * branch of their own for text. Example: bindText(statement, 3, null) leaves placeholder 3
     * NULL, and bindText(statement, 3, "x") binds "x".
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
