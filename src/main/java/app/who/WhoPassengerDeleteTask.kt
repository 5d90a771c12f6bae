// Deletes the stored who-passengers row of a pnr and surname (run by TripsPresenter once a trip is deleted).
package app.who

import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.WhoDatabase
import java.util.concurrent.Callable

class WhoPassengerDeleteTask(
    private val database: WhoDatabase,
    private val pnr: String,
    private val surname: String
) : Callable<Unit> {

    override fun call() {
        val dao = database.whoDao()
        val db = dao.database
        db.assertNotMainThread()
        val deleteStatement = dao.whoTripDeleteStatement
        val statement = deleteStatement.acquire()
        statement.bindString(1, pnr)
        statement.bindString(2, surname)
        db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            deleteStatement.release(statement)
        }
    }
}
