/*
 * Receives the membership-card fetch outcome and opens the returned pass in an external viewer.
 * fetch runs MembershipCardFetchJob with this object as both responder and coroutine scope. For
 * web results tagged MEMBER_SHIP_CARD, the callbacks hide the page loader. On success they also
 * turn the File into a content URI and launch a view intent, but only if some activity can handle
 * it. Any other tag or any non-web result is logged through ErrorLogger.
 */
package membershipcard

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import app.activity.ScopedView
import app.booking.ResponseCallback
import app.service.ErrorReport
import app.service.TripOperation
import databinding.FragmentMembershipCardBinding
import app.util4.JsonHelper
import app.prefs.PrefsStore
import com.weldaro.copaAirlines.domainLayer.models.entities.ProfileExtended
import com.weldaro.copaAirlines.presentationLayer.account.MembershipCard.MembershipCardFragment
import java.io.File
import logging.ErrorLogger

class MembershipCardResponder(
  val fragment: MembershipCardView?,
  val ctx: Context,
) : ScopedView(ctx), ResponseCallback {
  override fun onError(
    throwable: Throwable,
    serviceTag: TripOperation,
    fromWeb: Boolean,
  ) {
    if (fromWeb) {
      var type = serviceTag
      if (type == TripOperation.MEMBER_SHIP_CARD) {
        if (fragment != null) {
          // Assumes the MembershipCardView is a MembershipCardFragment, and any other
          // implementation throws here.
          val md = fragment as MembershipCardFragment
          val binding = md.binding as FragmentMembershipCardBinding?
          val progressBar = (binding?.pageLoader?.progressBar)
          progressBar?.visibility = View.GONE
        }
      } else {
        ErrorLogger.instance.log(ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, fromWeb, false))
      }
    } else {
      ErrorLogger.instance.log(ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, fromWeb, false))
    }
  }

  override fun getProfile(): ProfileExtended? {
    val json = PrefsStore.getInstance(ctx).getString("profile_extended")
    val result = JsonHelper.fromJson(ProfileExtended::class.java, json) as ProfileExtended?
    return result
  }

  override fun onSuccess(data: Any?, serviceTag: TripOperation, fromWeb: Boolean) {
    if (fromWeb) {
      if (serviceTag === TripOperation.MEMBER_SHIP_CARD) {
        if (fragment != null) {
          val md = fragment as MembershipCardFragment
          val binding = md.binding as FragmentMembershipCardBinding?
          binding?.pageLoader?.progressBar?.visibility = View.GONE
        }

        val f = data as File
        // The authority is the package name plus .fileprovider and must match a FileProvider
        // declared for the app. getUriForFile throws IllegalArgumentException for a file outside
        // that provider's configured paths.
        val uri = FileProvider.getUriForFile(ctx, ctx.packageName + ".fileprovider", f)
        val _intent = createViewPassIntent(uri)
        // When nothing resolves, the pass is simply not shown, since starting the intent anyway
        // would throw ActivityNotFoundException.
        if (canResolveIntent(_intent)) {
          ctx.startActivity(_intent)
        }
      } else {
        ErrorLogger.instance.log(ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, fromWeb, true))
      }
    } else {
      ErrorLogger.instance.log(ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, fromWeb, true))
    }
  }
  suspend fun fetch() = MembershipCardFetchJob(this)(this)

  fun createViewPassIntent(uri: Uri): Intent {
    val _intent = Intent()
    _intent.setAction(Intent.ACTION_VIEW)
    _intent.addCategory(Intent.CATEGORY_BROWSABLE)
    _intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    _intent.setDataAndType(uri, "application/vnd.apple.pkpass")
    val result = _intent
    return result
  }

  fun canResolveIntent(intent: Intent): Boolean {
    val packageManager = ctx.packageManager
    // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, which startActivity
    // requires for an implicit intent, so the check agrees with the launch.
    val flags = PackageManager.MATCH_DEFAULT_ONLY
    val resolveInfo = packageManager.queryIntentActivities(intent, flags)
    val isResAvail = resolveInfo.size > 0
    val result = isResAvail
    return result
  }
}
