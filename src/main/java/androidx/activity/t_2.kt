package androidx.activity

class t_2(val b: OnBackPressedDispatcher, val a: Int) : Function1<BackEventCompat, Unit> {
    override fun invoke(backEvent: BackEventCompat) {
        // findLast gives the last entry whose a is true, or null when none is.
        when (a) {
            // Variant 0 stores the last enabled callback; the other variant only looks it up.
            0 -> b.c = b.b.findLast { it.a }
            else -> b.b.findLast { it.a }
        }
    }
}
