package com.weldaro.copaAirlines.presentationLayer.flights.ancillary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.l0
import ancillary.AncillaryContent
import ancillary.AncillaryPresenter
import ancillary.AncillaryPresenterContract
import ancillary.AncillaryView
import app.banner.BannerManager
import app.home.InjectableFragment
import androidx.compose.ui.platform.ComposeView as ComposeContentView
import app.session.ProfileProvider
import composition.CompositionStrategies
import lazy.LazyValue

class AncillaryFragment : InjectableFragment(6), AncillaryView {

  lateinit var viewModel: ProfileProvider
  private val liveData = l0<Int>()
  /**
   * The presenter is built on first read of value and receives this fragment as its view.
   */
  private val lazyState: LazyValue<AncillaryPresenterContract> = LazyValue { AncillaryPresenter(this) }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeContentView(requireContext()).apply {
    setViewCompositionStrategy(CompositionStrategies.fragmentStrategy)
    setContent { AncillaryContent(this@AncillaryFragment) }
  }

  override fun onDestroyView() {
    // Clears the presenter's view reference so it holds no view past onDestroyView.
    lazyState.value.view = null
    super.onDestroyView()
  }

  override fun onPause() {
    // Removes any banner when the screen leaves the foreground, so it does not carry over.
    BannerManager.instance.clearBanner()
    super.onPause()
  }
}
