/*
 * Implements DaoRepository by holding a ReminderListDao, and rejects a null DAO when it is
 * constructed.
 */
package app.boardingpass.data;

import app.trips2.ReminderListDao;

import repository.DaoRepository;

public final class DaoRepositoryImpl implements DaoRepository {
    public final ReminderListDao dao;

    public DaoRepositoryImpl(ReminderListDao reminderListDao) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reminderListDao, "dao");
        this.dao = reminderListDao;
    }
}
