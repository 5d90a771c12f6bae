/*
 * Returns whatever the host's mapH holds under the given view model as key.
 */
package app.metadata

object ConstantLookupFromMapH : (ActivityHost, FlightDetailsViewModel) -> Any? {
    override fun invoke(loadConstantFromProperty: ActivityHost, it: FlightDetailsViewModel): Any?
            = loadConstantFromProperty.mapH[it]

}
