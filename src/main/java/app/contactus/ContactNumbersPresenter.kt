/*
 * Takes contact-number results through its success and error callbacks and fills the country
 * picker's list from them. Only a GET_CONTACT_NUMBERS result that did not come from the network
 * reaches the list. Every other mix of tag and source is sent to the shared error logger. The
 * contacts database is fetched from the holder once, at construction.
 */
package app.contactus

import androidx.recyclerview.widget.GridLayoutManager
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ContactsDatabase
import com.weldaro.copaAirlines.domainLayer.models.entities.ContactNumber
import com.weldaro.copaAirlines.presentationLayer.countactUs.selectCountry.SelectCountryActivity
import app.ui.countrycode.CountryListAdapter as ContactNumbersAdapter
import app.media.ModeHolder as ContactsDatabaseHolder
import app.util4.SubscriptionHolder
import logging.ErrorLogger
import app.booking.ResponseCallback
import app.service.ErrorReport
import app.service.TripOperation as ServiceTag
import app.coroutines.ResultCallback

class ContactNumbersPresenter(
    view: SelectCountryActivity,
    context: SelectCountryActivity
) : ResultCallback, ResponseCallback {

    val view: CountryListView? = view
    val disposeBag = SubscriptionHolder()
    /**
     * Resolved when the presenter is constructed, using the activity passed as context.
     */
    val contactsDatabase: ContactsDatabase = ContactsDatabaseHolder.getContactsDatabase(context)

    override fun onSuccess(data: Any?, serviceTag: ServiceTag, isFromNetwork: Boolean) {
        // A network-sourced result or any other tag is logged rather than shown, even though the
        // call succeeded.
        if (!isFromNetwork && serviceTag == ServiceTag.GET_CONTACT_NUMBERS) {
            val contactNumbers = data as Array<ContactNumber>
            // An empty array leaves the list the view already shows untouched.
            if (contactNumbers.isNotEmpty()) {
                view?.let {
                    val numbers = contactNumbers.toList()
                    val activity = it as SelectCountryActivity
                    // A span count of 1 makes the grid a single-column list.
                    activity.binding.list.layoutManager = GridLayoutManager(activity, 1)
                    activity.binding.list.setHasFixedSize(false)
                    activity.binding.list.adapter = ContactNumbersAdapter(activity, numbers)
                }
            }
        } else {
            ErrorLogger.instance.log(
                ErrorReport(
                    17, Throwable(), null, serviceTag.toString(), null, null, null,
                    isFromNetwork, true, 244
                )
            )
        }
    }

    override fun onError(error: Throwable, serviceTag: ServiceTag, isFromNetwork: Boolean) {
        // This is the inverse of the success guard, so a local GET_CONTACT_NUMBERS failure
        // produces no log entry.
        if (isFromNetwork || serviceTag != ServiceTag.GET_CONTACT_NUMBERS) {
            ErrorLogger.instance.log(
                ErrorReport(
                    17, Throwable(), null, serviceTag.toString(), null, null, null,
                    isFromNetwork, false, 244
                )
            )
        }
    }
}
