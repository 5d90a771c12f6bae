package flags // A switch its owner answers for: isEnabled

interface FeatureToggle {
    fun isEnabled(): Boolean
}
