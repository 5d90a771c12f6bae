package adapters; // The insertion adapter Room generates for a DAO's entity: variant picks the table (14: Notification)

import com.weldaro.copaAirlines.domainLayer.models.notification.Notification;

import b8.i_2;

public final class DbCallbackHelper extends x7.e_2 {
    public final Object dao;
    public final int variant;

    public DbCallbackHelper(Object dao, x7.x_2 database, int variant) {
        super(database);
        this.dao = dao;
        this.variant = variant;
    }

    @Override
    public final String d() {
        switch (variant) {
            case 14:
                return "INSERT OR REPLACE INTO `Notification` (`timestamp`,`rawNotification`,`messageType`,`messageId`,`flightNumber`,`flightDate`,`subtitle`,`body`,`success`,`wasRead`,`accessManualToPUAFlight`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            default:
                throw new AssertionError(variant);
        }
    }

    @Override
    public final void g(i_2 statement, Object entity) {
        switch (variant) {
            case 14: {
                Notification notification = (Notification) entity;
                statement.R(1, notification.getTimestamp());
                bindText(statement, 2, notification.getRawNotification());
                bindText(statement, 3, notification.getMessageType());
                bindText(statement, 4, notification.getMessageId());
                bindText(statement, 5, notification.getFlightNumber());
                bindText(statement, 6, notification.getFlightDate());
                statement.s(7, notification.getSubtitle());
                statement.s(8, notification.getBody());
                Boolean success = notification.getSuccess();
                if (success == null) {
                    statement.o0(9);
                } else {
                    statement.R(9, success ? 1L : 0L);
                }
                statement.R(10, notification.getWasRead() ? 1L : 0L);
                statement.R(11, notification.getAccessManualToPUAFlight() ? 1L : 0L);
                return;
            }
            default:
                throw new AssertionError(variant);
        }
    }

    private static void bindText(i_2 statement, int index, String value) {
        if (value == null) {
            statement.o0(index);
        } else {
            statement.s(index, value);
        }
    }
}
