/*
 * Keeps a database reference and a DbCallbackHelper built over it, with this holder passed as
 * owner.
 */
package app.trips2;

import adapters.DbCallbackHelper;
import x7.x_2;

public final class TripDaoHolder {
    public final DbCallbackHelper adapter;
    public final x_2 database;

    public TripDaoHolder(x_2 roomDatabase) {
        this.database = roomDatabase;
        this.adapter = new DbCallbackHelper(this, roomDatabase, 13);
    }
}
