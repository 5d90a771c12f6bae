package labels; // The open delegate that Room generates for a database: its schema, chosen by variant (1: CatalogDatabase, 3: ContentsDatabase, 4: PrineVexDataBase, 5: NotificationsDatabase, 6: TalviRexDatabase)

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    public final x7.x_2 database;
    public final int variant;

    public DatabaseOpenDelegate(x7.x_2 database, int version, int variant) {
        super(version);
        this.database = database;
        this.variant = variant;
    }

    /** The tables of the database this variant stands for. */
    private String[][] tables() {
        switch (variant) {
            case 1:
                return new String[][]{{"StoreFront", "CREATE TABLE IF NOT EXISTS `StoreFront` (`countryCode` TEXT NOT NULL, `active` INTEGER NOT NULL, `currencies` TEXT, PRIMARY KEY(`countryCode`))"}};
            case 3:
                return new String[][]{
                        {"AlertEntity", "CREATE TABLE IF NOT EXISTS `AlertEntity` (`alertsId` INTEGER NOT NULL, `template` TEXT NOT NULL, `title` TEXT, `flightNumber` TEXT NOT NULL, `preferMember` TEXT NOT NULL, `flightDate` TEXT, `content` TEXT, `url` TEXT, `urlText` TEXT, PRIMARY KEY(`alertsId`))"},
                        {"Meal", "CREATE TABLE IF NOT EXISTS `Meal` (`flightNumber` TEXT NOT NULL, `mealBasic` TEXT, `mealBusiness` TEXT, PRIMARY KEY(`flightNumber`))"}};
            case 4:
                return new String[][]{
                        {"PrineVexAmenity", "CREATE TABLE IF NOT EXISTS `PrineVexAmenity` (`id` TEXT NOT NULL, `airportCode` TEXT NOT NULL, `image` TEXT, `video` TEXT, `description` TEXT, `termsAndConditions` TEXT, `otherAmenitiesText` TEXT, `location` TEXT, `schedule` TEXT, `amenityItems` TEXT, `ctaLabel` TEXT, PRIMARY KEY(`id`))"},
                        {"PrineVexReservation", "CREATE TABLE IF NOT EXISTS `PrineVexReservation` (`pnr` TEXT NOT NULL, `surname` TEXT NOT NULL, PRIMARY KEY(`pnr`, `surname`))"}};
            case 6:
                return new String[][]{
                        {"TravelReminderList", "CREATE TABLE IF NOT EXISTS `TravelReminderList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `pnr` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `date` INTEGER NOT NULL, `updated` INTEGER NOT NULL)"},
                        {"PersonalListItem", "CREATE TABLE IF NOT EXISTS `PersonalListItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `travelReminderListId` INTEGER NOT NULL, `text` TEXT NOT NULL, `completed` INTEGER NOT NULL, `date` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL)"}};
            case 5:
                return new String[][]{{"Notification", "CREATE TABLE IF NOT EXISTS `Notification` (`timestamp` INTEGER NOT NULL, `rawNotification` TEXT, `messageType` TEXT, `messageId` TEXT, `flightNumber` TEXT, `flightDate` TEXT, `subtitle` TEXT NOT NULL, `body` TEXT NOT NULL, `success` INTEGER, `wasRead` INTEGER NOT NULL, `accessManualToPUAFlight` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))"}};
            default:
                throw new AssertionError(variant);
        }
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (String[] table : tables()) {
            db.execSQL(table[1]);
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String[] table : tables()) {
            db.execSQL("DROP TABLE IF EXISTS `" + table[0] + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onDatabaseOpened(db);
    }
}
