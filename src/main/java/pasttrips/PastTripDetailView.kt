package pasttrips

/** The past trip detail screen as its presenter holds it (PastTripDetailFragment): the title it shows. */
interface PastTripDetailView {
    fun setPageTitle(name: String)
}
