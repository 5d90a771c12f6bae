package app.boardingpass.data;

import app.trips2.ReminderListDao;

import repository.DaoRepository;

/**
 * Holds a ReminderListDao, supplied through the constructor.
 */
public final class DaoRepositoryImpl implements DaoRepository {
    public final ReminderListDao dao;

    public DaoRepositoryImpl(ReminderListDao reminderListDao) {
        com.google.android.material.slider.b_2.s(reminderListDao, "dao");
        this.dao = reminderListDao;
    }
}
