/*
 * Predicate on FlightState that accepts every state it is given.
 */
package app.compose.lambdas

object AlwaysTrueLambda : (FlightState) -> Boolean {
  override fun invoke(p1: FlightState): Boolean {
    return true
  }
}
