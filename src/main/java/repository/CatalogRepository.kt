// The catalog the travel document screens read: the countries a document can be issued by (GET /catalog/countries).
package repository

import app.api.ServiceHelpers
import app.booking.ResponseCallback

class CatalogRepository {
    /** Answers callback with TripOperation.GET_COUNTRIES and an Array of Country, or with the request's error. */
    fun fetchCountries(callback: ResponseCallback) {
        ServiceHelpers.fetchCountries(callback)
    }
}
