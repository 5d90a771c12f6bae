/*
 * Marks the semantics node as hidden. The receiver must be a PropsHolder, or the cast throws
 * ClassCastException.
 */
package app.upgrade2

import semantics.PropsHolder
import semantics.SemanticsKeys
import semantics.SemanticsReceiver

object SemanticsConfig : (SemanticsReceiver) -> Unit {

   override fun invoke(receiver: SemanticsReceiver) {
      val key = SemanticsKeys.hidden
      (receiver as PropsHolder).set(key, Unit)
   }
}
