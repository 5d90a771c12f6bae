package app.host

/** The traveler information form after check-in as its presenter holds it (PostCheckInTifFragment): the keyboard it hides. */
interface ActivityHost {
    fun hideKeyboard()
}
