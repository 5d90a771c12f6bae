// A banner's link (missing from the first commit; AlertEntity.banner builds it from the alert's url and its text).
package eg

data class BannerLink(val text: String, val url: String)
