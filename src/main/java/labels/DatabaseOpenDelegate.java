/*
 * Gives Room the schema of one of several databases as rows of (table name, create statement),
 * picked by variant, and runs Room's create, drop and open callbacks from those rows.
 * createAllTables runs each row's CREATE statement. dropAllTables builds a DROP from each row's
 * name, so both walk the same list in the same order. onCreate adds nothing after the tables are
 * made, and onOpen hands the opened database to the held database object. A variant outside 1 to 8
 * fails with AssertionError only when a table list is first asked for, not when the delegate is
 * built.
 */
package labels; // The open delegate that Room generates for a database: its schema, chosen by variant (1: CatalogDatabase, 2: ContactsDatabase, 3: ContentsDatabase, 4: PrineVexDataBase, 5: NotificationsDatabase, 6: TalviRexDatabase, 7: ObriNoDatabase, 8: WhoDatabase)

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room's open helper calls these methods while it opens the database file. The version is passed
 * to RoomOpenHelper.Delegate unchanged and is not kept here.
 */
public final class DatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * Only called from onOpen; nothing here reads or replaces it.
     */
    public final x7.x_2 database;
    /**
     * Read only by tables(). Valid values are 1 to 8; any other value throws AssertionError from
     * createAllTables or dropAllTables.
     */
    public final int variant;

    /**
     * There is no check of variant here, so a bad value goes unnoticed until Room first asks this
     * delegate to create or drop tables.
     */
    public DatabaseOpenDelegate(x7.x_2 database, int version, int variant) {
        super(version);
        this.database = database;
        this.variant = variant;
    }

    /** The tables of the database this variant stands for. */
    private String[][] tables() {
        // Each call builds a fresh array. Index 0 of a row is the table name and index 1 its
        // CREATE statement, and createAllTables and dropAllTables both depend on that layout.
        switch (variant) {
            case 1:
                return new String[][]{{"StoreFront", "CREATE TABLE IF NOT EXISTS `StoreFront` (`countryCode` TEXT NOT NULL, `active` INTEGER NOT NULL, `currencies` TEXT, PRIMARY KEY(`countryCode`))"}};
            case 2:
                return new String[][]{{"ContactNumber", "CREATE TABLE IF NOT EXISTS `ContactNumber` (`countryCode` TEXT NOT NULL, `country` TEXT NOT NULL, `cities` TEXT NOT NULL, `linkCallCenter` TEXT, PRIMARY KEY(`countryCode`))"}};
            case 3:
                return new String[][]{
                        {"AlertEntity", "CREATE TABLE IF NOT EXISTS `AlertEntity` (`alertsId` INTEGER NOT NULL, `template` TEXT NOT NULL, `title` TEXT, `flightNumber` TEXT NOT NULL, `preferMember` TEXT NOT NULL, `flightDate` TEXT, `content` TEXT, `url` TEXT, `urlText` TEXT, PRIMARY KEY(`alertsId`))"},
                        {"Meal", "CREATE TABLE IF NOT EXISTS `Meal` (`flightNumber` TEXT NOT NULL, `mealBasic` TEXT, `mealBusiness` TEXT, PRIMARY KEY(`flightNumber`))"}};
            // PrineVexReservation has a two-column key, so one pnr may be stored once for each
            // surname: (pnr, surname) pairs (A, X) and (A, Y) both fit, but a second (A, X)
            // conflicts.
            case 4:
                return new String[][]{
                        {"PrineVexAmenity", "CREATE TABLE IF NOT EXISTS `PrineVexAmenity` (`id` TEXT NOT NULL, `airportCode` TEXT NOT NULL, `image` TEXT, `video` TEXT, `description` TEXT, `termsAndConditions` TEXT, `otherAmenitiesText` TEXT, `location` TEXT, `schedule` TEXT, `amenityItems` TEXT, `ctaLabel` TEXT, `passPrice` REAL, PRIMARY KEY(`id`))"},
                        {"PrineVexReservation", "CREATE TABLE IF NOT EXISTS `PrineVexReservation` (`pnr` TEXT NOT NULL, `surname` TEXT NOT NULL, `currency` TEXT, `flights` TEXT, PRIMARY KEY(`pnr`, `surname`))"}};
            // Case 6 comes before case 5 here; the order of cases in a switch does not change
            // which list a variant gets.
            case 6:
                // With INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns the id when none is
                // given. PersonalListItem points at its list through travelReminderListId, but no
                // foreign key clause is declared.
                return new String[][]{
                        {"TravelReminderList", "CREATE TABLE IF NOT EXISTS `TravelReminderList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `pnr` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `date` INTEGER NOT NULL, `updated` INTEGER NOT NULL)"},
                        {"PersonalListItem", "CREATE TABLE IF NOT EXISTS `PersonalListItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `travelReminderListId` INTEGER NOT NULL, `text` TEXT NOT NULL, `completed` INTEGER NOT NULL, `date` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL)"}};
            // The timestamp is the whole key, so two notifications with the same timestamp cannot
            // both be stored; the second insert conflicts with the first.
            case 5:
                return new String[][]{{"Notification", "CREATE TABLE IF NOT EXISTS `Notification` (`timestamp` INTEGER NOT NULL, `rawNotification` TEXT, `messageType` TEXT, `messageId` TEXT, `flightNumber` TEXT, `flightDate` TEXT, `subtitle` TEXT NOT NULL, `body` TEXT NOT NULL, `success` INTEGER, `wasRead` INTEGER NOT NULL, `accessManualToPUAFlight` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))"}};
            // This variant has fifteen tables, created and dropped in this listed order. None of
            // the statements declares a foreign key, so no constraint depends on that order.
            case 7:
                return new String[][]{
                        {"Trip", "CREATE TABLE IF NOT EXISTS `Trip` (`pnr` TEXT NOT NULL, `messageId` TEXT, `surname` TEXT, `ffn` TEXT, `eTicket` TEXT, `isOutOfSync` INTEGER, `isGroupPNR` INTEGER, `flights` TEXT, `paymentInformation` TEXT, `taxesDetails` TEXT, `ods` TEXT, `whoTravelerKeys` TEXT, `nickname` TEXT, `seatWasSelected` INTEGER, `lastUpdated` INTEGER, `destinationDescription` TEXT, `destinationImage` TEXT, `destinationCode` TEXT, `issueDateTime` TEXT, `nextFlightDate` TEXT, `isNonRevenue` INTEGER, `isRedemption` INTEGER, `totalMiles` REAL, `fees` TEXT, `isIndirectChannel` INTEGER, `showInsurance` INTEGER, `offerURL` TEXT, `code` TEXT, `isIrregularScheduleChange` INTEGER, `typeModify` TEXT, `deadlineToPay` TEXT, `isPriceLockFailedPayment` INTEGER, `isCancelled` INTEGER, `isAbleToCancel` INTEGER, `isAbleToConfirmEmail` INTEGER, `isAbleToExchanges` INTEGER, PRIMARY KEY(`pnr`))"},
                        {"PastTrip", "CREATE TABLE IF NOT EXISTS `PastTrip` (`pnr` TEXT NOT NULL, `destination` TEXT NOT NULL, `destinationImage` TEXT NOT NULL, `flights` TEXT, `isCancelled` INTEGER, `whoTravelerKeys` TEXT, `bagTagDetails` TEXT, PRIMARY KEY(`pnr`))"},
                        {"MeldeRel", "CREATE TABLE IF NOT EXISTS `MeldeRel` (`pnr` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`pnr`))"},
                        {"BoardingPass", "CREATE TABLE IF NOT EXISTS `BoardingPass` (`bpId` TEXT NOT NULL, `pnr` TEXT NOT NULL, `pnrName` TEXT NOT NULL, `eTicketNumber` TEXT NOT NULL, `departureDateTime` TEXT NOT NULL, `sequenceNumber` TEXT NOT NULL, `terminal` TEXT NOT NULL, `seat` TEXT NOT NULL, `gate` TEXT NOT NULL, `beAtGate` TEXT NOT NULL, `barcode` TEXT NOT NULL, `dummy` INTEGER NOT NULL, `name` TEXT NOT NULL, `lastName` TEXT NOT NULL, `operatingFlightNumber` TEXT NOT NULL, `origin` TEXT NOT NULL, `originCode` TEXT NOT NULL, `destiny` TEXT NOT NULL, `destinyCode` TEXT NOT NULL, `arrivalTime` TEXT NOT NULL, `operatingAirline` TEXT NOT NULL, `marketingFlightNumber` TEXT NOT NULL, `marketingAirline` TEXT NOT NULL, `boardingGroup` TEXT NOT NULL, `preferAccess` INTEGER NOT NULL, `tsaPreCheck` INTEGER NOT NULL, `selectee` INTEGER NOT NULL, `noMobile` INTEGER NOT NULL, `loyaltyInfo` TEXT, `lastUpdated` INTEGER, `travelReadyStatus` TEXT, PRIMARY KEY(`bpId`))"},
                        {"BoardingPassDismissedWarning", "CREATE TABLE IF NOT EXISTS `BoardingPassDismissedWarning` (`pnr` TEXT NOT NULL, `ticketNumber` TEXT NOT NULL, `departureDate` TEXT NOT NULL, PRIMARY KEY(`pnr`, `ticketNumber`, `departureDate`))"},
                        {"AddressInfoEntity", "CREATE TABLE IF NOT EXISTS `AddressInfoEntity` (`pnr` TEXT NOT NULL, `line` TEXT, `city` TEXT, `stateName` TEXT, `stateCode` TEXT, `zipCode` TEXT, `inTransit` INTEGER, PRIMARY KEY(`pnr`))"},
                        {"BaggageAllowanceEntity", "CREATE TABLE IF NOT EXISTS `BaggageAllowanceEntity` (`pnr` TEXT NOT NULL, `baggageAllowanceResponse` TEXT NOT NULL, PRIMARY KEY(`pnr`))"},
                        {"ExtrasItem", "CREATE TABLE IF NOT EXISTS `ExtrasItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pnr` TEXT NOT NULL, `arrival` TEXT NOT NULL, `surname` TEXT NOT NULL, `givenName` TEXT NOT NULL, `emdType` TEXT NOT NULL, `currency` TEXT NOT NULL, `departure` TEXT NOT NULL, `value` REAL NOT NULL, `emdCode` TEXT NOT NULL, `extraType` TEXT NOT NULL)"},
                        {"SelectSeatStatus", "CREATE TABLE IF NOT EXISTS `SelectSeatStatus` (`pnr` TEXT NOT NULL, PRIMARY KEY(`pnr`))"},
                        {"TimeTrackPnr", "CREATE TABLE IF NOT EXISTS `TimeTrackPnr` (`pnr` TEXT NOT NULL, `refreshExpirationDate` INTEGER NOT NULL, PRIMARY KEY(`pnr`))"},
                        {"TripChecks", "CREATE TABLE IF NOT EXISTS `TripChecks` (`pnr` TEXT NOT NULL, `hasSeenTravelGuideModal` INTEGER NOT NULL, PRIMARY KEY(`pnr`))"},
                        {"FlightChecks", "CREATE TABLE IF NOT EXISTS `FlightChecks` (`pnr` TEXT NOT NULL, `flightNumber` TEXT NOT NULL, `hasSeenTravelRequirements` INTEGER NOT NULL, PRIMARY KEY(`pnr`, `flightNumber`))"},
                        {"UpgradePassengersLocal", "CREATE TABLE IF NOT EXISTS `UpgradePassengersLocal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pnr` TEXT NOT NULL, `flightNumber` TEXT NOT NULL, `destinationAirport` TEXT NOT NULL, `cabinCapacity` INTEGER, `bookedPassengers` INTEGER, `checkedInPassengers` INTEGER)"},
                        {"StandByPassengersLocal", "CREATE TABLE IF NOT EXISTS `StandByPassengersLocal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pnr` TEXT NOT NULL, `flightNumber` TEXT NOT NULL, `destinationAirport` TEXT NOT NULL, `cabinCapacity` INTEGER, `bookedPassengers` INTEGER, `checkedInPassengers` INTEGER)"},
                        {"SimplePassenger", "CREATE TABLE IF NOT EXISTS `SimplePassenger` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `upgradeListId` INTEGER, `standByListId` INTEGER, `shortName` TEXT NOT NULL, `seat` TEXT NOT NULL, `queued` INTEGER NOT NULL)"}};
            // WhoTripPassengers is keyed by pnr and surname together. travelerKeys and ttl are
            // plain required columns.
            case 8:
                return new String[][]{{"WhoTripPassengers", "CREATE TABLE IF NOT EXISTS `WhoTripPassengers` (`travelerKeys` TEXT NOT NULL, `pnr` TEXT NOT NULL, `surname` TEXT NOT NULL, `ttl` INTEGER NOT NULL, PRIMARY KEY(`pnr`, `surname`))"}};
            // AssertionError(Object) turns the variant into its message, so variant 9 fails with
            // the message "9".
            default:
                throw new AssertionError(variant);
        }
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // With IF NOT EXISTS in every statement, tables that are already there are left untouched
        // and only missing ones are created.
        for (String[] table : tables()) {
            db.execSQL(table[1]);
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String[] table : tables()) {
            // The Meal row, for example, gives DROP TABLE IF EXISTS `Meal`. IF EXISTS lets the
            // loop go on when a table was never created.
            db.execSQL("DROP TABLE IF EXISTS `" + table[0] + "`");
        }
    }

    /**
     * Empty: no rows are seeded after the tables are created.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Every open, first or later, is passed to the held database object along with the open
        // SQLite handle.
        database.onDatabaseOpened(db);
    }
}
