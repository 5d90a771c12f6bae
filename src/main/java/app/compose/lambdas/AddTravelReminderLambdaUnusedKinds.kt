// Kinds of AddTravelReminderLambda that nothing in the app constructs (not built): written against classes of another
// version of the app that the tree does not hold. Lines moved verbatim from AddTravelReminderLambda.kt: kind 0 (the when branch),
// in render and its when (kind) again, in a class of this file's name. See the README.
package app.compose.lambdas

import androidx.compose.runtime.Composer
import callbacks.ScreenAction
import com.weldaro.copaAirlines.mvvm.addTravelReminderModal.AddTravelReminderActivity
import kotlin.jvm.functions.Function2
import outlines.ComposeOutlines
import app.reminder.ReminderContentLambda as ReminderContent

// from AddTravelReminderLambda
class AddTravelReminderLambdaUnusedKinds(
    activity: AddTravelReminderActivity?,
    private val title: String,
    private val time: Long,
) {
    private val kind: Int = 1
    private val activity: Any? = activity

    fun render(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val padding = k0.n0_2.a
                val colors = k0.n0_2.d(time, composer, 5)
                ComposeOutlines.consume(activity)
                ji.i_2.p(
                    k0.z4_2(1), null, false, null, colors,
                    hi.d_2.r(composer, -929149933, k0.j5_2(0, title)), composer,
                    805306368, 382,
                )
            }
        }
    }
}
