package app.trips2;

import adapters.DbCallbackHelper;

public final class NotificationDao {
    public final x7.x_2 database;

    public final DbCallbackHelper notificationInsertionAdapter;

    public final NotificationQuery deleteOlderThanStatement;

    public final NotificationQuery deleteByTimestampStatement;

    public final NotificationQuery deleteByMessageIdStatement;

    public final NotificationQuery markAllReadStatement;

    public final NotificationQuery updateManualAccessStatement;

    public final NotificationQuery updateMessageAccessStatement;

    /**
     * Each number picks its SQL in NotificationQuery: 1 is the older-than delete, 2 the
     * exact-timestamp delete, 3 the messageId delete, 4 mark-all-read, and 5 and 6 the two
     * manual-access updates.
     */
    public NotificationDao(x7.x_2 database) {
        this.database = database;
        this.notificationInsertionAdapter = new DbCallbackHelper(this, database, 14);
        new NotificationQuery(database, 0);
        this.deleteOlderThanStatement = new NotificationQuery(database, 1);
        this.deleteByTimestampStatement = new NotificationQuery(database, 2);
        this.deleteByMessageIdStatement = new NotificationQuery(database, 3);
        this.markAllReadStatement = new NotificationQuery(database, 4);
        this.updateManualAccessStatement = new NotificationQuery(database, 5);
        this.updateMessageAccessStatement = new NotificationQuery(database, 6);
    }

}
