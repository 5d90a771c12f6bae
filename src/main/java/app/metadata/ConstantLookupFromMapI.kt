/*
 * Returns whatever the host's mapI holds under the given view model as key.
 */
package app.metadata

object ConstantLookupFromMapI : (ActivityHost, FlightDetailsViewModel) -> Any? {
    override fun invoke(loadConstantFromProperty: ActivityHost, it: FlightDetailsViewModel): Any?
            = loadConstantFromProperty.mapI[it]

}
