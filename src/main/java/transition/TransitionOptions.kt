// The options a screen is launched with (missing from the first commit): the home tab launches the SollaVan screen
// with create, the scene transition the other home links use too.
package transition

import android.app.Activity
import androidx.core.app.ActivityOptionsCompat

class TransitionOptions {
    companion object {
        @JvmStatic
        fun create(activity: Activity): ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity)
    }
}
