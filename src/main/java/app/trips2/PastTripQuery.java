/*
 * Supplies the SQL for two shared PastTrip statements chosen by type code: code 0 deletes the rows
 * of the pnr bound at parameter 1, and any other code empties the table.
 */
package app.trips2;

public final class PastTripQuery extends androidx.room.SharedSQLiteStatement {
    public final int statementType;

    public PastTripQuery(x7.x_2 database, int statementType) {
        super(database);
        this.statementType = statementType;
    }

    @Override
    public final String createQuery() {
        switch (this.statementType) {
            case 0:
                String _query = "DELETE FROM PastTrip WHERE pnr=?";
                return _query;
            default:
                String _query_1 = "DELETE FROM PastTrip";
                return _query_1;
        }
    }
}
