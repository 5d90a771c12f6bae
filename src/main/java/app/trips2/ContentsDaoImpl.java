package app.trips2; // The DAO Room generates for ContentsDatabase's AlertEntity table: its database and the insertion adapter

import adapters.DbCallbackHelper;

public final class ContentsDaoImpl implements ContentsDao {
    public final x7.x_2 database;

    public final DbCallbackHelper insertionAdapter;

    public ContentsDaoImpl(x7.x_2 database) {
        this.database = database;
        this.insertionAdapter = new DbCallbackHelper(this, database, 34);
    }
}
