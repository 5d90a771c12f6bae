package androidx.activity

class b0_2(val a: Int, private val receiver: Any?) : Function0<Unit> {
    override fun invoke() {
        // Every variant calls the same method on the receiver.
        (receiver as OnBackPressedDispatcher).updateEnabledCallbacks()
    }
}
