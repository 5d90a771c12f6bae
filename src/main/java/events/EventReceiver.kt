package events // The completion hook the booking pipeline's side requests (dismissDialogs, resetSession, clearCache) end in

object EventReceiver {
    // Nothing in the app waits on these completions.
    @JvmStatic
    fun onEventReceived() {
    }
}
