package auth

/** The sign-in flow's log tag (missing from the tree). */
object AuthManager {
    @JvmField
    val LOG_TAG: String = "AuthManager"
}
