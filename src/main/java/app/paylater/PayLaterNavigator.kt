// The pay-later web view screen (PayLaterWebViewActivity) as its presenter and web view client see it.
package app.paylater

interface PayLaterNavigator {
    /** Sets [mapCookie] on the payment page's domain and loads [url]. */
    fun loadPage(url: String, mapCookie: LinkedHashMap<String, String>)
}
