/*
 * Shows a two-button screen whose confirm and cancel buttons both close it with
 * finishAfterTransition. The view binding and the presenter are each created lazily on first
 * access by an ElviTiaInflater, told apart by the index 0 or 1, and the click listeners are
 * attached in onResume.
 */
package com.weldaro.copaAirlines.presentationLayer.elviTia

import android.os.Bundle
import android.view.View
import app.activity.BaseActivity
import app.ui7.DialogButtonsBinding
import app.elvitia.ElviTiaInflater
import app.elvitia.ElviTiaPresenter

class ElviTiaActivity : BaseActivity(), View.OnClickListener {
  val binding: DialogButtonsBinding get() = _binding.value as DialogButtonsBinding
  private val presenter: ElviTiaPresenter get() = _presenter.value as ElviTiaPresenter

  private val _binding: Lazy<Any?> = lazy(ElviTiaInflater(this, 0))
  private val _presenter: Lazy<Any?> = lazy(ElviTiaInflater(this, 1))

  override fun onClick(view: View?) {
    when (view?.id) {
      binding.confirmButton.id, binding.cancelButton.id -> finishAfterTransition()
    }
  }

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    // Reading binding here triggers its lazy creation, so the layout exists before onResume
    // attaches the listeners.
    setContentView(binding.root)
  }

  override fun onDestroy() {
    super.onDestroy()
    presenter.let {
    }
  }

  override fun onResume() {
    super.onResume()
    binding.confirmButton.setOnClickListener(this)
    binding.cancelButton.setOnClickListener(this)
  }
}
