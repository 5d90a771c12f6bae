package buymiles

/**
 * Holds the trips presenter of the My Trips screen while it is resumed (MyTripsFragment.onResume
 * sets it).
 */
object BuyMilesHolder {
    @JvmField
    var presenter: Any? = null
}
