/*
 * Copies the frequent-flyer number from the presenter's session to the clipboard, then shows a
 * short snackbar and records the "CopyFFN" analytics event. launchCopyFfn runs the suspend copyFfn
 * in the presenter's coroutine scope so fetchSession can suspend. Each step reads presenter.view
 * and its context on its own, so a missing clipboard service skips only that step.
 */
package app.account

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import analytics.AppUtils
import app.ui7.FlightCardBinding
import com.google.android.material.snackbar.Snackbar
import com.weldaro.copaAirlines.domainLayer.models.entities.Session
import com.weldaro.copaAirlines.presentationLayer.account.AccountFragment
import com.mttnow.android.copa.production.R
import kotlinx.coroutines.launch

/**
 * Does nothing when the session or its ffn is null.
 */
suspend fun copyFfn(presenter: AccountPresenter) {
  (
    presenter.fetchSession()
  )?.ffn?.let { ffn ->
    presenter.view?.let { copyFrame ->
      val homeFrame = copyFrame as AccountFragment
      // return@let leaves only this block, so the snackbar and tracking below still run.
      val clipboard = homeFrame.context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return@let
      // The number is used as both the clip label and its text.
      clipboard.setPrimaryClip(ClipData.newPlainText(ffn, ffn))
    }
    presenter.view?.let { copyFrame ->
      val homeFrame = copyFrame as AccountFragment
      // The snackbar needs both a context and a non-null binding root.
      homeFrame.context?.getString(R.string.connect_miles_number_copied)?.let { message ->
        (homeFrame.binding as FlightCardBinding?)?.rootLayout?.let { root ->
          Snackbar.make(root, message, Snackbar.LENGTH_SHORT).show()
        }
      }
    }
    presenter.view?.let { copyFrame ->
      val homeFrame = copyFrame as AccountFragment
      homeFrame.context?.let { context ->
        AppUtils.trackEvent(context, "CopyFFN", null)
      }
    }
  }
}

/** Starts [copyFfn] in the presenter's scope (the copy icon and number on the account card). */
fun launchCopyFfn(presenter: AccountPresenter) {
  presenter.launch { copyFfn(presenter) }
}
