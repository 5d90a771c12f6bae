/*
 * Does nothing when invoked. ModalContent passes it as the content panel's action, in the same
 * position where the overlay gets UpgradeAction.
 */
package app.upgrade2

object EmptyAction : () -> Unit {

   override fun invoke() {
   }
}
