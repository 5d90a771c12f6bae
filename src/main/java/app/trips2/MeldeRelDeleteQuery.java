/*
 * Supplies the delete statement that Room shares for the MeldeRel table, chosen by kind.
 */
package app.trips2;

import androidx.room.SharedSQLiteStatement;

import x7.x_2;

public final class MeldeRelDeleteQuery extends SharedSQLiteStatement {
    public final int kind;

    public MeldeRelDeleteQuery(x_2 database, int i) {
        super(database);
        this.kind = i;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // Kind 0 deletes the rows matching one bound pnr; every other value deletes all rows.
        switch (this.kind) {
            case 0:
                return "DELETE FROM MeldeRel WHERE pnr=?";
            default:
                return "DELETE FROM MeldeRel";
        }
    }
}
