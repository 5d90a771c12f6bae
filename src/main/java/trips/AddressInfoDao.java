package trips; // The DAO Room generates for ObriNoDatabase's MeldeRel table: its database and the statements its callers run

public final class AddressInfoDao {
    public final x7.x_2 database;

    public AddressInfoDao(x7.x_2 database) {
        this.database = database;
    }
}
