/*
 * Supplies the SQL for a reusable shared statement, chosen by variant: set a trip's
 * isAbleToConfirmEmail by pnr, delete one trip by pnr, delete all trips, or delete
 * UpgradePassengersLocal rows by pnr.
 */
package app.trips2;

import androidx.room.SharedSQLiteStatement;
import x7.x_2;

public final class TripModifyQuery extends SharedSQLiteStatement {
    public final int variant;

    public TripModifyQuery(x_2 roomDatabase, int i) {
        super(roomDatabase);
        this.variant = i;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                // Placeholders bind in order: the new flag value first, then the pnr.
                return "UPDATE Trip  SET isAbleToConfirmEmail=? WHERE pnr =?";
            case 1:
                return "DELETE FROM Trip WHERE pnr=?";
            case 2:
                return "DELETE FROM Trip";
            default:
                return "DELETE FROM UpgradePassengersLocal WHERE pnr = ?";
        }
    }
}
