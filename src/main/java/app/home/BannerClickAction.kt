/*
 * Click handler for one banner whose behaviour is fixed at construction: mode 0 opens the banner's
 * link URL as a web navigation event, and mode 1 dismisses the alert and records its id.
 */
package app.home

import app.banner.BannerState
import app.events2.ConsumableEvent
import eg.Banner
import navigation.DefaultWebExplorer

class BannerClickAction private constructor(
    private val viewModel: HomeViewModel,
    private val banner: Banner,
    private val mode: Int
) : Function0<Unit>, functions.Action {
    /**
     * The argument order of the public constructors picks the mode: banner first gives mode 0,
     * view model first gives mode 1.
     */
    constructor(banner: Banner, viewModel: HomeViewModel) : this(viewModel, banner, 0)
    constructor(viewModel: HomeViewModel, banner: Banner) : this(viewModel, banner, 1)

    override operator fun invoke() {
        when (mode) {
            0 -> {
                // A missing link or URL makes the click do nothing.
                banner.link?.url?.let {
                    viewModel.navigationEvents.setValue(ConsumableEvent(DefaultWebExplorer(it)))
                }
            }
            else -> {
                // Dismisses the first stored banner and hides this alert
                (BannerState.items?.firstOrNull() as Banner?)?.dismissed = true
                viewModel.alerts.setValue(emptyList<Banner>())
                // HomeViewModelObserver mode 5 drops this id from later alert lists.
                viewModel.dismissedAlertIds.add(banner.id)
            }
        }
    }
}
