package com.airbnb.lottie; // One write the code runs on a background thread, picked by variant: 8 stores a past trip in ObriNoDatabase, 10 the chosen passengers in WhoDatabase,
// 11 stores a trip and 12 deletes trips through TripLocalRepository's DAO, 15 applies settings to the remote config; source is the database,
// repository or config, payload what is written

import app.boardingpass.data.TripLocalRepository;
import app.trips2.TripDao;
import app.trips2.TripRenameDao;

import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase;
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;

import java.util.List;
import java.util.concurrent.Callable;

import x7.x_2;

public final class f_2 implements Callable<Object> {
    public final Object source;
    public final int variant;
    public final Object payload;

    public f_2(Object source, int variant, Object payload) {
        this.source = source;
        this.variant = variant;
        this.payload = payload;
    }

    @Override
    public Object call() {
        switch (variant) {
            case 8: {
                TripRenameDao dao = ((ObriNoDatabase) source).tripRenameDao();
                x_2 database = dao.database;
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                    dao.insertAdapter.insert(payload);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                app.trips2.WhoTripPassengersDao dao = ((com.weldaro.copaAirlines.dataLayer.dataBaseHelper.WhoDatabase) source).whoDao();
                x_2 database = dao.database;
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                    dao.whoTripInsertionAdapter.insert(payload);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11:
                ((TripLocalRepository) source).tripDao.insertTrip((Trip) payload);
                return kotlin.Unit.INSTANCE;
            case 12: {
                TripDao tripDao = ((TripLocalRepository) source).tripDao;
                for (Object trip : (List) payload) {
                    TripDao.deleteTripByPnr(tripDao, ((Trip) trip).getPnr());
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15:
                // Applies the settings to the remote config they were made for.
                ((app.remoteconfig.ConfigInstance) source).setConfigSettings((app.settings.ConfigSettings) payload);
                return null;
            default:
                throw new UnsupportedOperationException("f_2 variant " + variant);
        }
    }
}
