// Whether the member closed the ConnectMiles card promotion on the account screen (kept for the process's life).
package promotion

object PromoBannerState {
    /** Set when the close button is tapped; the presenter then keeps the banner hidden. */
    @JvmField
    var bannerShown: Boolean = false
}
