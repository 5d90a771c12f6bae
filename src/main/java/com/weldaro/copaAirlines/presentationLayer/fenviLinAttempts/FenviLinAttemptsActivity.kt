/*
 * Shows a message about expired payment attempts, with two buttons that both close the screen. The
 * binding and the presenter come lazily from FenviLinAttemptsContent. The presenter is treated as
 * a FenviLinAttemptsModel: its expired flag picks the text, and its activity reference is where
 * the text is written. onDestroy clears that reference after super.onDestroy.
 */
package com.weldaro.copaAirlines.presentationLayer.fenviLinAttempts

import android.os.Bundle
import android.view.View
import app.activity.BaseActivity
import com.mttnow.android.copa.production.R
import app.ui7.FenviLinAttemptsBinding
import fenviLin.FenviLinAttemptsContent
import fenviLin.FenviLinAttemptsModel
import fenviLin.FenviLinAttemptsSessionHolder
import fenviLin.FenviLinAttemptsView

class FenviLinAttemptsActivity : BaseActivity(),
  FenviLinAttemptsView,
  View.OnClickListener {
  override fun onClick(view: View?) {
    when (view?.id) {
      binding.primaryButton.id, binding.secondaryButton.id -> finishAfterTransition()
    }
  }
  val binding: FenviLinAttemptsBinding get() = _binding.value as FenviLinAttemptsBinding
  private val presenter: FenviLinAttemptsSessionHolder get() = _presenter.value as FenviLinAttemptsSessionHolder
  private val _binding: Lazy<Any?> = lazy(FenviLinAttemptsContent(this, 0))
  private val _presenter: Lazy<Any?> =
    lazy(FenviLinAttemptsContent(this, 1))

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    setContentView(binding.root)
  }

  override fun onDestroy() {
    super.onDestroy()
    (presenter as FenviLinAttemptsModel).activity = null
  }

  override fun onResume() {
    super.onResume()
    // Listeners are set again on every resume, and setting the same listener again only replaces
    // it.
    binding.apply {
      primaryButton.setOnClickListener(this@FenviLinAttemptsActivity)
      secondaryButton.setOnClickListener(this@FenviLinAttemptsActivity)
    }
    // When expired is true, the shopping-cart text and description are shown, otherwise the
    // pay-later ones. If the model's activity is null, neither branch changes the views.
    when ((presenter as FenviLinAttemptsModel).expired) {
      true -> (presenter as FenviLinAttemptsModel).activity?.let {
        val activity = it as FenviLinAttemptsActivity
        activity.binding.messageText.text = activity.resources.getString(R.string.payments_expired_attempts_shopping_cart_message)
        activity.binding.messageContainer.contentDescription =
          activity.resources.getString(R.string.cd_payments_expired_attempts_shopping_cart_message)
        // Marks the container as important, so accessibility services read its content
        // description.
        activity.binding.messageContainer.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
      }
      else -> (presenter as FenviLinAttemptsModel).activity?.let {
        val activity = it as FenviLinAttemptsActivity
        activity.binding.messageText.text = activity.resources.getString(R.string.payments_expired_attempts_pay_later_message)
        activity.binding.messageContainer.contentDescription =
          activity.resources.getString(R.string.cd_payments_expired_attempts_pay_later_message)
        activity.binding.messageContainer.importantForAccessibility =
          View.IMPORTANT_FOR_ACCESSIBILITY_YES
      }
    }
  }
}
