// The session renewal prompt (missing from the first commit), written from the home tab's call: the prompt is due when
// a signed-in user's profile is stored but the login behind it can no longer be used.
package app.renewal

import android.content.Context
import app.coroutines.SessionManager2
import app.prefs.PrefsStore

class RenewalDialogFactory(val context: Context) {

    fun shouldShowRenewalDialog(): Boolean =
        PrefsStore.getInstance(context).getString("profile_extended").isNotEmpty() &&
            !SessionManager2(context).isOnline()
}
