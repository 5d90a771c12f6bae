package trips; // The DAO Room generates for ObriNoDatabase's TimeTrackPnr table: its database and the statements its callers run

public final class TimeTrackDao {
    public final x7.x_2 database;

    public final adapters.DbCallbackHelper insertionAdapter;

    public final l.SharedSQLiteStatement clearStatement;

    public final l.SharedSQLiteStatement deleteByPnrStatement;

    public TimeTrackDao(x7.x_2 database) {
        this.database = database;
        this.insertionAdapter = new adapters.DbCallbackHelper(this, database, 40);
        this.clearStatement = new l.SharedSQLiteStatement(database, "DELETE FROM TimeTrackPnr");
        this.deleteByPnrStatement = new l.SharedSQLiteStatement(database, "DELETE FROM TimeTrackPnr WHERE pnr=?");
    }
}
