package trips; // The DAO Room generates for ObriNoDatabase's BaggageAllowanceEntity table: its database and the statements its callers run

public final class BaggageDao {
    public final x7.x_2 database;

    public BaggageDao(x7.x_2 database) {
        this.database = database;
    }
}
