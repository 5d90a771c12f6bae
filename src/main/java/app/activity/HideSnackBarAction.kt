/*
 * When invoked, casts its receiver to Activity and passes it to AppHelper.dismissBanner.
 */
package app.activity

import android.app.Activity

class HideSnackBarAction(private val receiver: Any) : () -> Unit {
    override fun invoke() {
        AppHelper.dismissBanner(receiver as Activity)
    }
}
