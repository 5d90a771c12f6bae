// The upgrade list's companions: a member adds the travelers of another booking on the same flight to his upgrade
// request (POST /obrino/add-companion).
package repository

import com.weldaro.copaAirlines.domainLayer.models.entities.AddCompanionResponse
import io.reactivex.Single
import v2.Converters

class CompanionRepository {
    /** The backend's answer: code "200" and the companion added, or another code and the message saying why not. */
    fun addCompanion(pnr: String, surname: String, ffn: String, flightNumber: String): Single<AddCompanionResponse> =
        (Converters.request(
            "/obrino/add-companion", 2, emptyMap<String, String>(), core.RequestHeaders.create(true),
            mapOf("pnr" to pnr, "surname" to surname, "ffn" to ffn, "flightNumber" to flightNumber),
            AddCompanionResponse::class.java
        ) as Single<*>).map { it as AddCompanionResponse }
}
