// An alert banner (missing from the first commit): AlertEntity.banner builds it from a backend alert, the home tab shows
// the first one that is not dismissed, with its link as the action.
package eg

import com.weldaro.copaAirlines.domainLayer.models.entities.ModalTemplate

data class Banner(
    val id: Int,
    val title: String,
    val content: String,
    val type: ModalTemplate,
    val link: BannerLink?
) {
    // Set when the user closes the banner; a dismissed banner is not shown again.
    var dismissed: Boolean = false
}
