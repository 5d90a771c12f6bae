package app.checkin.searchreservation

/** The reservation search screen as its presenter holds it: the progress it shows while a search runs. */
interface ActivityHost {
    fun showProgress()
    fun hideProgress()
}
