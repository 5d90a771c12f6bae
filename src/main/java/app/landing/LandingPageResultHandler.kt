// The landing page's answers to its remote config fetch: kind 0 on the fetched values, kind 1 on a failure (logged).
package app.landing

import android.util.Log

class LandingPageResultHandler(private val presenter: LandingPageInitializer, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // The fetched values are read where they are used; a failed fetch leaves the defaults.
        if (kind == 1) Log.w("LandingPage", "Remote config fetch failed", result as? Throwable)
    }
}
