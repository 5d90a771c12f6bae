package providers

/** Maps each analytics provider's ordinal to its case in AppUtils.logSessionEvent (1 = Firebase); the app has one provider. */
object ProviderMapping {
    @JvmField
    val ordinalMap: IntArray = intArrayOf(1)
}
