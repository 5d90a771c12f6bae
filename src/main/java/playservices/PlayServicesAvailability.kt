package playservices

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import com.google.android.gms.common.GoogleApiAvailability

/** The Google Play services availability check, handed on to GoogleApiAvailability. */
class PlayServicesAvailability private constructor(private val availability: GoogleApiAvailability) {

    /** 0 when the services are installed, enabled and at least [minVersionCode]; otherwise the problem's code. */
    fun isAvailable(context: Context, minVersionCode: Int): Int =
        availability.isGooglePlayServicesAvailable(context, minVersionCode)

    fun getErrorDialog(activity: Activity, errorCode: Int, requestCode: Int, cancelListener: DialogInterface.OnCancelListener?): Dialog? =
        availability.getErrorDialog(activity, errorCode, requestCode, cancelListener)

    companion object {
        @JvmStatic
        val instance: PlayServicesAvailability by lazy { PlayServicesAvailability(GoogleApiAvailability.getInstance()) }
    }
}
