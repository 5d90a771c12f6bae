/*
 * Composes reminder content from a title and a time. It first remembers a ScreenAction built from
 * the activity, then passes that action and a composable-wrapped ReminderContent(0, title, time)
 * to com.google.android.gms.internal.measurement.g4_2.n.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose.lambdas

import androidx.compose.runtime.Composer
import callbacks.ScreenAction
import com.weldaro.copaAirlines.mvvm.addTravelReminderModal.AddTravelReminderActivity
import kotlin.jvm.functions.Function2
import app.reminder.ReminderContentLambda as ReminderContent

class AddTravelReminderLambda(
    activity: AddTravelReminderActivity?,
    private val title: String,
    private val time: Long,
) : Function2<Composer, Int, Unit> {

    private val kind: Int = 1
    private val activity: Any? = activity

    fun render(composer: Composer, changed: Int) {
        when (kind) {
            else -> {
                // Example skip check: changed 2 or 6 masks to 2, so the group is skipped when the
                // composer allows it; changed 4 masks to 0, so the content is composed again.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The activity must be non-null by render time, because this non-null cast throws
                // on null.
                val activity = this.activity as AddTravelReminderActivity
                composer.startReplaceableGroup(1157296644)
                val activityChanged = composer.changed(activity)
                var dismiss = composer.rememberedValue()
                // The ScreenAction is rebuilt only when the activity differs from the remembered
                // one or nothing is remembered yet, so recompositions reuse the same instance.
                if (activityChanged || dismiss === Composer.Empty) {
                    dismiss = ScreenAction(5, activity)
                    composer.updateRememberedValue(dismiss)
                }
                composer.endReplaceableGroup()
                com.google.android.gms.internal.measurement.g4_2.n(
                    true, null, dismiss as () -> Any?,
                    hi.d_2.r(composer, 874533607, ReminderContent(0, title, time)), composer, 3078, 2,
                )
            }
        }
    }

    override fun invoke(p1: Composer, p2: Int) = render(p1, p2)
}
