/*
 * Fills the contact-us screen with one ContactNumber and then hides the toolbar progress bar. The
 * session picks the logged or anonymous country title. The title's text and content description
 * are set, and the recycler gets a one-column grid with a PhoneNumberAdapter over the cities. The
 * web-call bottom layout is shown only when a call-center link exists. The view work runs only
 * while the presenter holds a view, which must be a ContactUsFragment.
 */
package app.contact

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.contact.phone.PhoneNumberAdapter
import app.ui2.ClickHandler
import app.ui7.ListScreenBinding
import com.weldaro.copaAirlines.domainLayer.models.entities.ContactNumber
import com.weldaro.copaAirlines.domainLayer.models.entities.Session
import com.weldaro.copaAirlines.presentationLayer.countactUs.ContactUsFragment
import com.mttnow.android.copa.production.R

/**
 * contactNumber is typed Any? but is cast to ContactNumber, so any other value throws
 * ClassCastException once a view is present.
 */
class ContactUsRenderer(private val viewModel: ContactNumbersPresenter, private val contactNumber: Any?) {
    suspend operator fun invoke() {
        val uiState = viewModel
        val delayedSessionCountryResetRunnable = uiState.fetchSession()
        val session = delayedSessionCountryResetRunnable
        val logged = session != null && session.sessionToken != null
        val contactUsView = uiState.view
        if (contactUsView != null) {
            val number = contactNumber as ContactNumber
            val fragment = contactUsView as ContactUsFragment
            val country = if (logged) R.string.contact_us_country_logged else R.string.contact_us_country
            val textView = (fragment.binding as ListScreenBinding?)?.title
            textView?.text = fragment.getString(country, number.country)
            (fragment.binding as ListScreenBinding?)?.title?.contentDescription =
                fragment.getString(R.string.cd_contact_us_subtitle, number.country)
            val recyclerView = (fragment.binding as ListScreenBinding?)?.recycler
            if (recyclerView != null) {
                val layoutManager = GridLayoutManager(fragment.getContext(), 1)
                recyclerView.setLayoutManager(layoutManager)
            }
            (fragment.binding as ListScreenBinding?)?.recycler?.setHasFixedSize(true)
            val recyclerView2 = (fragment.binding as ListScreenBinding?)?.recycler
            recyclerView2?.adapter = PhoneNumberAdapter(fragment.requireActivity(), number.cities)
            // Example: a linkCallCenter of "" counts as blank just like null, so the bottom layout
            // is hidden and gets no click listener.
            val isBlank = number.linkCallCenter == null || number.linkCallCenter!!.isEmpty()
            if (isBlank) {
                (fragment.binding as ListScreenBinding?)?.bottomLayout?.visibility = View.GONE
            } else {
                (fragment.binding as ListScreenBinding?)?.bottomLayout?.visibility = View.VISIBLE
                (fragment.binding as ListScreenBinding?)?.bottomLayout?.setOnClickListener(
                    ClickHandler(fragment, 6, number)
                )
            }
        }
        // This runs after the list is filled, so the loader is hidden only after the content is
        // set.
        val contactUsView2 = viewModel.view
        val contactUsView3 = contactUsView2
        if (contactUsView3 != null) {
            val progressBar =
                ((contactUsView3 as ContactUsFragment).binding as ListScreenBinding?)?.toolbar?.progressBar
            progressBar?.visibility = View.GONE
        }
    }
}
