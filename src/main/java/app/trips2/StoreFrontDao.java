package app.trips2; // The DAO Room generates for CatalogDatabase's StoreFront table: its database and the insertion adapter

import adapters.DbCallbackHelper;

public final class StoreFrontDao {
    public final x7.x_2 database;

    public final DbCallbackHelper insertionAdapter;

    public StoreFrontDao(x7.x_2 database) {
        this.database = database;
        this.insertionAdapter = new DbCallbackHelper(this, database, 30);
    }
}
