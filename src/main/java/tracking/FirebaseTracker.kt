package tracking

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/** The analytics provider that AppUtils.logSessionEvent sends its events to: one shared Firebase Analytics instance. */
class FirebaseTracker(context: Context) {
    val firebaseAnalytics: FirebaseAnalytics? = FirebaseAnalytics.getInstance(context.applicationContext ?: context)

    companion object {
        @Volatile
        @JvmField
        var instance: FirebaseTracker? = null
    }
}
