// The notice the account page shows when saving the profile did not succeed: a short toast in the application's context.
package app.notice

import android.widget.Toast
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.MyApplication

object FailureNotice {
    fun show(notice: FailureNotice) {
        Toast.makeText(MyApplication.instance, R.string.banner_content_ibe_ve_error, Toast.LENGTH_LONG).show()
    }
}
