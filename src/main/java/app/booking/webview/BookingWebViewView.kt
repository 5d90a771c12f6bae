// The booking web view screen as its presenter drives it.
package app.booking.webview

interface BookingWebViewView {
    // Sets the cookies on the booking domain and opens the page.
    fun loadPageWithCookies(urlPage: String, cookies: Map<String, String>)

    fun showLoading()
}
