package triphubdao // The past-trips query's converter: the array of PastTrip rows it reads becomes the list the screen shows

import com.weldaro.copaAirlines.domainLayer.models.entities.PastTrip

class PastTripConverter private constructor() : (Any?) -> Any? {

    // Rows keep the order the query returned them in.
    override fun invoke(rows: Any?): Any? = (rows as Array<*>).filterIsInstance<PastTrip>()

    companion object {
        @JvmField
        val instance = PastTripConverter()
    }
}
