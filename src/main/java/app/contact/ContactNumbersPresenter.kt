package app.contact

import android.content.Context
import app.activity.ScopedView
import app.booking.ResponseCallback
import app.service.ErrorReport
import app.service.TripOperation
import com.weldaro.copaAirlines.domainLayer.models.entities.ContactNumber
import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveContactNumbers
import contact.ContactUsHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.media.ModeHolder
import app.trips2.TravelReminderDao
import logging.ErrorLogger
import java.util.Locale

/**
 * The contact us screen's presenter: asks the catalog for the call-center numbers
 * (ContactNumbersLoader) and shows those of the chosen country (ContactUsRenderer).
 */
class ContactNumbersPresenter(@JvmField var view: ContactUsHost?, @JvmField val context: Context) : ScopedView(context), ResponseCallback {

    /** The country whose numbers are shown: the device's country until the picker chooses another. */
    var defaultCountryCode: String = Locale.getDefault().country

    fun refresh() {
        launch { ContactNumbersLoader(this@ContactNumbersPresenter)() }
    }

    override fun onSuccess(response: Any?, tripOperation: TripOperation, flag: Boolean) {
        if (tripOperation == TripOperation.GET_CONTACT_NUMBERS) {
            val numbers: List<ContactNumber> = (response as ReceiveContactNumbers?)?.callNumbers ?: emptyList()
            // Kept in the contacts database, where the country picker (SelectCountryActivity) reads them.
            if (numbers.isNotEmpty()) {
                launch(Dispatchers.IO) { TravelReminderDao.replaceAll(ModeHolder.getContactsDatabase(context).getContactsDao(), numbers) }
            }
            // The chosen country's numbers, or the first country's when the list has none for it.
            val number = numbers.firstOrNull { it.countryCode.equals(defaultCountryCode, ignoreCase = true) } ?: numbers.firstOrNull()
            if (number != null) {
                launch { ContactUsRenderer(this@ContactNumbersPresenter, number)() }
            }
        } else {
            ErrorLogger.instance.report(ErrorReport(17, Throwable(), null, tripOperation.toString(), null, null, null, flag, true))
        }
    }

    override fun onError(throwable: Throwable, tripOperation: TripOperation, flag: Boolean) {
        ErrorLogger.instance.report(ErrorReport(17, throwable, null, tripOperation.toString(), null, null, null, flag, false))
    }

    override fun resetScope() {
        super.resetScope()
        view = null
    }
}
