/*
 * Implements NotificationsDataSource by holding a NotificationDao; it adds no members and does not
 * null-check the DAO.
 */
package app.boardingpass.data;

import app.trips2.NotificationDao;

import app.booking.NotificationsDataSource;

public final class ReservationRepositoryImpl implements NotificationsDataSource {
    public final NotificationDao dao;

    public ReservationRepositoryImpl(NotificationDao notificationDao) {
        this.dao = notificationDao;
    }
}
