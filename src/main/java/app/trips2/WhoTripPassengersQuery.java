/*
 * Supplies the SQL for two shared WhoTripPassengers statements by type code: code 0 deletes rows
 * whose ttl is below the bound value, and any other code deletes rows matching pnr and surname.
 */
package app.trips2;

public final class WhoTripPassengersQuery extends androidx.room.SharedSQLiteStatement {
    public final int statementType;

    public WhoTripPassengersQuery(x7.x_2 database, int statementType) {
        super(database);
        this.statementType = statementType;
    }

    @Override
    public final String createQuery() {
        switch (this.statementType) {
            case 0:
                // The comparison is strict: with a bound of 500, a row with ttl 499 is deleted and
                // one with ttl 500 stays.
                String _query = "DELETE FROM WhoTripPassengers WHERE ttl <? ";
                return _query;
            default:
                String _query_1 = "DELETE FROM WhoTripPassengers WHERE pnr=? AND surname=?";
                return _query_1;
        }
    }
}
