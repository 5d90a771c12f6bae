// The presenter of the add-special-request screen: fetchTrip (re)loads the trip whose flight gets the request.
package app.requests

interface AddSpecialRequestPresenter {
    fun fetchTrip()
}
