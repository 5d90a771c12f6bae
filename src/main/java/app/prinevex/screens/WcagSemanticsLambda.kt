package app.prinevex.screens

import b2.t_2
import b2.v_2

// Semantics block used with clearAndSetSemantics.
object WcagSemanticsLambda : Function1<v_2, Unit> {
    override fun invoke(v: v_2) {
        // This passes the receiver and the fixed string "wcag" to t_2.e and sets nothing else.
        t_2.e(v, "wcag")
    }
}
