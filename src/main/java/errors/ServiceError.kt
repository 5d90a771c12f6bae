package errors

/** A sign-in error with its code and description (missing from the tree). */
class ServiceError(@JvmField val code: String, @JvmField val description: String) : RuntimeException(description)
