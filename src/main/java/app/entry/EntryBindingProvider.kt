/*
 * Supplies either the entry screen's view binding or its EntryViewModel, chosen by kind, as a
 * zero-argument function. For kind 0 it inflates the entry layout without attaching it, then looks
 * up the animation view and the fake logo in that order. A missing view aborts with a
 * NullPointerException naming its resource.
 */
package app.entry

import androidx.constraintlayout.widget.ConstraintLayout
import app.ui7.LottieSplashBinding
import app.views.ViewLookup
import com.airbnb.lottie.LottieAnimationView
import com.weldaro.copaAirlines.presentationLayer.entry.EntryActivity
import com.mttnow.android.copa.production.R
import com.mttnow.android.copa.production.R.id as ResourceIds
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// kind 0 inflates the entry layout binding, any other kind creates the view model
internal class EntryBindingProvider(
    private val activity: EntryActivity,
    private val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val inflated = activity.layoutInflater.inflate(R.layout.activity_entry, null, false)
                // i holds the ID of the view being looked up, so the error message names the first
                // one not found.
                var i = ResourceIds.animationView
                val animationView = ViewLookup.findView(inflated, ResourceIds.animationView) as LottieAnimationView?
                if (animationView != null) {
                    i = ResourceIds.fakeLogo
                    val fakeLogo = ViewLookup.findView(inflated, ResourceIds.fakeLogo) as LottieAnimationView?
                    if (fakeLogo != null) {
                        // The fake logo only has to exist; the binding keeps just the root and the
                        // animation view.
                        return LottieSplashBinding(inflated as ConstraintLayout, animationView)
                    }
                }
                val missingId = inflated.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: " + missingId)
            }
            else -> {
                // The activity serves both as the navigator view and as the context.
                return EntryViewModel(activity, activity)
            }
        }
    }
}
