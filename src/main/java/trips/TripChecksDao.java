package trips; // The DAO Room generates for ObriNoDatabase's TripChecks table: its database and the statements its callers run

public final class TripChecksDao {
    public final x7.x_2 database;

    public TripChecksDao(x7.x_2 database) {
        this.database = database;
    }
}
