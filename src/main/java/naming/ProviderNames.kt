package naming

/** Names of the analytics providers, by their case number in ProviderMapping. */
object ProviderNames {
    @JvmStatic
    fun nameOf(provider: Int): String = when (provider) {
        1 -> "FIREBASE"
        else -> "PROVIDER_$provider"
    }
}
