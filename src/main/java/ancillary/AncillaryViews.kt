// The ancillary screen's helpers as the card actions call them: the view's option event (AncillaryView.showToast)
// and opening a card's link in the browser from the presenter's activity.
package ancillary

import android.content.Intent
import android.net.Uri

fun AncillaryView.showToast(message: String) = AncillaryView.showToast(this, message)

/** Opens [link] in the browser; nothing happens without a link or an activity. */
fun AncillaryPresenter.openLink(link: String?) {
    val activity = activity2 ?: return
    if (link.isNullOrBlank()) return
    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
}
