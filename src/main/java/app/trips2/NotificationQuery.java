/*
 * Supplies the SQL for each shared Notification statement: Room calls createQuery when it compiles
 * the statement, and a switch on the type code fixed at construction picks one of seven DELETE or
 * UPDATE strings.
 */
package app.trips2;

public final class NotificationQuery extends androidx.room.SharedSQLiteStatement {
    public final int statementType;

    public NotificationQuery(x7.x_2 database, int statementType) {
        super(database);
        this.statementType = statementType;
    }

    @Override
    public final String createQuery() {
        // Any code other than 0 to 5 falls to the default, so 6 and every unknown code get the
        // messageId-only update.
        switch (this.statementType) {
            case 0:
                String _query = "DELETE FROM Notification";
                return _query;
            case 1:
                // Parameter 1 is the cutoff; rows whose timestamp equals it survive.
                String _query_1 = "DELETE FROM Notification WHERE timestamp <? ";
                return _query_1;
            case 2:
                String _query_2 = "DELETE FROM Notification WHERE timestamp =?";
                return _query_2;
            case 3:
                String _query_3 = "DELETE FROM Notification WHERE messageId =?";
                return _query_3;
            case 4:
                // The wasRead=0 filter makes a repeated call report 0 changed rows once everything
                // has been read.
                String _query_4 = "UPDATE Notification SET wasRead=1 WHERE wasRead=0 ";
                return _query_4;
            case 5:
                // Three parameters are bound in order: messageId at 1, flightNumber at 2,
                // flightDate at 3.
                String _query_5 = "UPDATE Notification SET accessManualToPUAFlight=1 WHERE messageId=? AND flightNumber=? AND flightDate=?";
                return _query_5;
            default:
                String _query_6 = "UPDATE Notification SET accessManualToPUAFlight=1 WHERE messageId=? ";
                return _query_6;
        }
    }
}
