/*
 * Shows a scrollable screen whose scroll indicator disappears at the bottom of the content, and
 * closes it from the close or done button. The binding and a nullable presenter come lazily from
 * FenraTecPresenterFactory. Scroll changes and every global layout pass both feed
 * updateScrollIndicator, so the indicator follows both scrolling and content size changes. On
 * resume the presenter is handed to SharedStore to fetch the payments session. On destroy the
 * stored "payments_session" preference is removed, the presenter's view is cleared and the layout
 * listener is unregistered.
 */
package com.weldaro.copaAirlines.presentationLayer.fenraTec

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import app.activity.BaseActivity
import common.AppGlobals
import app.ui7.FenraTecBinding
import fenratec.FenraTecPresenter
import fenratec.FenraTecPresenterFactory
import fenratec.FenraTecSessionHolder
import fenratec.FenraTecView
import app.prefs.PrefsStore
import work.SharedStore

class FenraTecActivity : BaseActivity(),
  FenraTecView,
  View.OnClickListener,
  NestedScrollView.OnScrollChangeListener,
  ViewTreeObserver.OnGlobalLayoutListener {
  val binding: FenraTecBinding get() = _binding.value as FenraTecBinding
  private val presenter: FenraTecPresenter? get() = _presenter.value as FenraTecPresenter?

  private val _binding: Lazy<Any?> = lazy(FenraTecPresenterFactory(this, 0))
  private val _presenter: Lazy<Any?> = lazy(FenraTecPresenterFactory(this, 1))

  override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
    when (v) {
      binding.fenraTecScroll -> updateScrollIndicator(scrollY)
    }
  }

  // Hides the indicator once the scroll view has reached the bottom of its content
  fun updateScrollIndicator(scrollY: Int) {
    val child = AppGlobals.children(binding.fenraTecScroll).firstOrNull() ?: return
    when (scrollY) {
      // The bottom must be matched exactly. With a 2000px child in an 800px viewport, the
      // indicator hides only at scrollY 1200, and any other offset shows it again.
      child.measuredHeight - binding.fenraTecScroll.measuredHeight -> binding.scrollIndicator.visibility = View.GONE
      else -> binding.scrollIndicator.visibility = View.VISIBLE
    }
  }

  override fun onClick(view: View?) {
    when (view?.id) {
      binding.closeButton.id, binding.doneButton.id -> finish()
    }
  }

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    setContentView(binding.root)
    binding.fenraTecScroll.setOnScrollChangeListener(this)
    binding.contentRoot.viewTreeObserver.addOnGlobalLayoutListener(this)
  }

  override fun onDestroy() {
    presenter?.let {
      PrefsStore.getInstance(this).remove("payments_session")
      (it as FenraTecPresenter).view = null
    }
    binding.contentRoot.viewTreeObserver.removeOnGlobalLayoutListener(this)
    super.onDestroy()
  }

  override fun onGlobalLayout() {
    // Rechecks with the current offset after each layout, so the indicator is right before the
    // user scrolls.
    updateScrollIndicator(binding.fenraTecScroll.scrollY)
  }

  override fun onResume() {
    super.onResume()
    presenter?.let {
      SharedStore.fetchPaymentsSession(it as FenraTecSessionHolder, this)
    }
    binding.doneButton.setOnClickListener(this)
    binding.closeButton.setOnClickListener(this)
  }
}
