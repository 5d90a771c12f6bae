/*
 * Each invocation hands its semantics receiver and the literal "wcag" to t_2.e, setting nothing
 * else itself.
 */
package app.prinevex.screens

import b2.t_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Semantics block used with clearAndSetSemantics.
object WcagSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(v: SemanticsPropertyReceiver) {
        t_2.e(v, "wcag")
    }
}
