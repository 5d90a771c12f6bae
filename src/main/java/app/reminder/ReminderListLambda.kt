/*
 * One-argument callback whose kind chooses how it updates TripReminderViewModel. Kind 0 validates
 * and stores edited text, 1 loads a list name into the field, and 3 clears the saving flag and
 * empties the text. Kind 2 and every other kind cast the argument to Throwable and clear the
 * saving flag.
 */
package app.reminder

import com.weldaro.copaAirlines.domainLayer.models.entities.TravelReminderList
import com.mttnow.android.copa.production.R
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Lambda

class ReminderListLambda(
    val viewModel: TripReminderViewModel,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Both branches clear isSaving in the same way; the throwable is never read.
     */
    fun invoke(p1: Throwable?) {
        when (this.kind) {
            2 -> {
                this.viewModel.isSaving.setValue(false)
            }
            else -> {
                this.viewModel.isSaving.setValue(false)
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val value = p1 as TextFieldValue
                val text = value.text
                // isLoading becomes true only for 1 to 50 characters. An empty string or a
                // 51-character name gives false.
                this.viewModel.isLoading.setValue(text.length > 0 && text.length <= 50)
                this.viewModel.details.setValue(value)
            }
            1 -> {
                val reminderList = p1 as TravelReminderList
                // A default list whose updated value is 0L takes its title from the localized
                // template with the name as an argument; otherwise the raw name is used.
                val name: String = if (reminderList.isDefault && reminderList.updated == 0L) {
                    this.viewModel.context.getString(R.string.travel_reminders_default_list_title, reminderList.name)
                } else {
                    reminderList.name
                }
                val length = name.length
                // Place the cursor at the end of the name
                this.viewModel.details.setValue(TextFieldValue(name, TextRange(length, length)))
            }
            2 -> invoke(p1 as Throwable?)
            3 -> {
                // The argument must be a Long or null, or the cast throws; its value is not used.
                p1 as Long?
                this.viewModel.isSaving.setValue(false)
                this.viewModel.details.setValue(TextFieldValue(""))
            }
            else -> invoke(p1 as Throwable?)
        }
        return Unit
    }
}
