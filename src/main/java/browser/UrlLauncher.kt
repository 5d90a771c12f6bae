// Opens an ancillary card's web page (hotel, car, buy miles, insurance or upgrade offer) in the browser from the
// presenter's activity; nothing happens without a link or an activity.
package browser

import ancillary.AncillaryPresenter
import android.content.Intent
import android.net.Uri

object UrlLauncher {
    @JvmStatic
    fun open(presenter: AncillaryPresenter, link: String?) {
        val activity = presenter.activity2 ?: return
        if (link.isNullOrBlank()) return
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
