package app.checkin.restricted

/** The restricted materials screen as its presenter holds it (RestrictedMaterialsFragment): the progress it hides. */
interface ActivityHost {
    fun hideProgress()
}
