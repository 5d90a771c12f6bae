/*
 * Reads the rebookingType extra and converts it with TypeModify.from, passing null when the
 * intent, extras or key are absent.
 */
package app.rebooking

import com.weldaro.copaAirlines.domainLayer.models.entities.TypeModify
import com.weldaro.copaAirlines.presentationLayer.myTrips.simpleRebook.SimpleRebookActivity
import kotlin.jvm.functions.Function0

class RebookTypeProvider(val activity: SimpleRebookActivity) : Function0<Any?> {
    override fun invoke(): Any {
        return TypeModify.from(activity.intent?.extras?.getString("rebookingType"))
    }
}
