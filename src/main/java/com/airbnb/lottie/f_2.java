package com.airbnb.lottie; // Writes one past trip into ObriNoDatabase's PastTrip table (AppHelpers.addPnrToPastTrip); variant only tells call sites apart

import app.trips2.TripRenameDao;

import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase;

import java.util.concurrent.Callable;

import x7.x_2;

public final class f_2 implements Callable<Object> {
    public final ObriNoDatabase dataBase;
    public final int variant;
    public final Object payload;

    public f_2(ObriNoDatabase dataBase, int variant, Object payload) {
        this.dataBase = dataBase;
        this.variant = variant;
        this.payload = payload;
    }

    @Override
    public Object call() {
        TripRenameDao dao = dataBase.tripRenameDao();
        x_2 database = dao.database;
        database.b();
        database.c();
        try {
            dao.insertAdapter.i(payload);
            database.o();
            return kotlin.Unit.INSTANCE;
        } finally {
            database.k();
        }
    }
}
