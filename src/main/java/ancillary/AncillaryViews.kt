// The ancillary screen's helpers as the card actions call them: the view's option event (AncillaryView.showToast)
// and opening a card's link in the browser from the presenter's activity.
package ancillary

import browser.UrlLauncher

fun AncillaryView.showToast(message: String) = AncillaryView.showToast(this, message)

/** Opens [link] in the browser (UrlLauncher). */
fun AncillaryPresenter.openLink(link: String?) = UrlLauncher.open(this, link)
