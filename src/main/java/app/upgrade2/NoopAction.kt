/*
 * Does nothing when invoked; it is one shared instance for any place that needs a () -> Unit.
 */
package app.upgrade2

object NoopAction : () -> Unit {

   override fun invoke() {
   }
}
