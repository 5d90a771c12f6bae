// One cookie string (name=value) from a cookie's name and value, as CookieManager.setCookie takes it
package cookies

object CookieFormatter {
    @JvmStatic
    fun format(key: String, value: String): String = "$key=$value"
}
