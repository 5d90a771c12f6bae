package dao; // The write AppHelpers.addTripName runs: stores the name the user gave a trip (MeldeRel row pnr, name), replacing an earlier one

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;
import trips.AddressInfoDao;

public final class RenameTripSave implements Callable<Unit> {
    public final AddressInfoDao dao;
    public final String pnr;
    public final String name;

    public RenameTripSave(AddressInfoDao dao, String pnr, String name) {
        this.dao = dao;
        this.pnr = pnr;
        this.name = name;
    }

    @Override
    public Unit call() {
        SupportSQLiteDatabase db = this.dao.database.getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT OR REPLACE INTO MeldeRel (pnr, name) VALUES (?, ?)", new Object[]{this.pnr, this.name});
        return Unit.INSTANCE;
    }
}
