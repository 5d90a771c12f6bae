package app.trips2; // The DAO Room generates for PrineVexDataBase: its database and the amenity list and reservation insertion adapters

import adapters.DbCallbackHelper;

public final class PrineVexDao {
    public final x7.x_2 database;

    public final DbCallbackHelper listAdapter;

    public final DbCallbackHelper reservationAdapter;

    public PrineVexDao(x7.x_2 database) {
        this.database = database;
        this.listAdapter = new DbCallbackHelper(this, database, 31);
        this.reservationAdapter = new DbCallbackHelper(this, database, 35);
    }
}
