package app.account

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import analytics.AppUtils
import app.databinding.AccountFragmentBinding
import app.session.SessionManager
import app.ui.SnackbarFactory
import com.weldaro.copaAirlines.domainLayer.models.entities.Session
import com.weldaro.copaAirlines.presentationLayer.account.AccountFragment
import com.mttnow.android.copa.production.R

/**
 * Does nothing when there is no session or no FFN. Each later step reads presenter.view again and
 * skips itself if the view is gone.
 */
suspend fun copyFfn(presenter: AccountPresenter) {
  (
    SessionManager.fetchSession(presenter) as Session?
  )?.ffn?.let { ffn ->
    presenter.view?.let { copyFrame ->
      val homeFrame = copyFrame as AccountFragment
      val clipboard = homeFrame.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
      // The FFN is used as both the clip label and the copied text.
      clipboard.setPrimaryClip(ClipData.newPlainText(ffn, ffn))
    }
    presenter.view?.let { copyFrame ->
      val homeFrame = copyFrame as AccountFragment
      // The snackbar shows only when the context, the string, the binding and its rootLayout are
      // all present.
      homeFrame.context?.getString(R.string.connect_miles_number_copied)?.let { message ->
        (homeFrame.binding as AccountFragmentBinding?)?.rootLayout?.let { root ->
          SnackbarFactory.make(root, message).show()
        }
      }
    }
    // The analytics event is sent after the copy and the snackbar.
    presenter.view?.let { copyFrame ->
      val homeFrame = copyFrame as AccountFragment
      homeFrame.context?.let { context ->
        AppUtils.trackScreenEvent(context, "CopyFFN", null)
      }
    }
  }
}
