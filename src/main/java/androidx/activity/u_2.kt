/*
 * Chooses by a: variant 1 clears the dispatcher's c after a lookup; others call b.c().
 */
package androidx.activity

class u_2(val b: OnBackPressedDispatcher, val a: Int) : Function0<Unit> {
    override fun invoke() {
        when (a) {
            1 -> {
                b.b.findLast { it.a }
                b.c = null
            }
            else -> b.c()
        }
    }
}
