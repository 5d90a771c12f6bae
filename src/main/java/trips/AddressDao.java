package trips; // The DAO Room generates for ObriNoDatabase's AddressInfoEntity table: its database and the statements its callers run

public final class AddressDao {
    public final x7.x_2 database;

    public AddressDao(x7.x_2 database) {
        this.database = database;
    }
}
