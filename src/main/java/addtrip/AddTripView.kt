package addtrip

/** The add trip screen as its presenter sees it (AddTripActivity). */
interface AddTripView
