// Scene transition options for opening a screen with shared views.
package options

import android.app.Activity
import android.app.ActivityOptions
import transition.SharedElement

object TransitionOptions {
    fun makeSceneTransition(activity: Activity, sharedElements: Array<SharedElement>): ActivityOptions =
        ActivityOptions.makeSceneTransitionAnimation(activity, *sharedElements)
}
