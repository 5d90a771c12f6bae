/*
 * Shows the ancillary screen as Compose content and acts as the AncillaryView of a presenter that
 * ScreenFactory builds lazily. When the fragment's view is destroyed, the view is detached from
 * the presenter, and any banner is cleared when the screen pauses.
 */
package com.weldaro.copaAirlines.presentationLayer.flights.ancillary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import ancillary.AncillaryContent
import ancillary.AncillaryPresenter
import ancillary.AncillaryView
import app.banner.BannerManager
import app.home.InjectableFragment
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.baggage2.ScreenFactory
import app.session.ProfileProvider
import lazy.LazyValue

class AncillaryFragment : InjectableFragment(6), AncillaryView {

  lateinit var sessionManager: ProfileProvider
  val liveData = MutableLiveData<Boolean>()
  /**
   * The presenter is built on first read of value, from the fragment's arguments, and receives
   * this fragment as its view.
   */
  val lazyState: LazyValue<AncillaryPresenter> = LazyValue { ScreenFactory(11, this).invoke() as AncillaryPresenter }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).apply {
    // Disposes the composition with the fragment's view lifecycle rather than when the ComposeView
    // leaves the window.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent { AncillaryContent(this@AncillaryFragment).themedContent() }
  }

  override fun onDestroyView() {
    // Reading value here builds the presenter if the screen never used it. Setting view to null
    // stops the presenter from calling into a destroyed view.
    lazyState.value.view = null
    super.onDestroyView()
  }

  override fun onPause() {
    BannerManager.clearBanner(BannerManager.INSTANCE)
    super.onPause()
  }
}
