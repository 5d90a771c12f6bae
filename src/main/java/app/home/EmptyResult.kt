/*
 * A shared no-argument callback that does nothing and returns Unit.
 */
package app.home

object EmptyResult : () -> Unit {
	override fun invoke() {
	}
}
