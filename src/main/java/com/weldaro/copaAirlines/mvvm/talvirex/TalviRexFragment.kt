/*
 * Builds the travel reminders screen as a Compose view. It reads the PNR and surname from its
 * arguments and creates a TravelReminderViewModel through its factory using the injected
 * dependencies. It then renders ReminderContentBlock with the logged-in user's given name. Each
 * selectedItem emission from the view model opens AddTravelReminderActivity for that PNR and
 * records an analytics event.
 */
package com.weldaro.copaAirlines.mvvm.talvirex

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import analytics2.AnalyticsRecorder
import repository.DaoRepository as TravelRemindersDataSource
import app.booking.TripRepository
import com.weldaro.copaAirlines.domainLayer.models.entities.ProfileExtended
import com.weldaro.copaAirlines.mvvm.addTravelReminderModal.AddTravelReminderActivity
import dagger.hilt.android.AndroidEntryPoint
import app.home.InjectableFragment
import javax.inject.Inject
import app.prefs.PrefsStore
import app.coroutines.SessionManager2
import analytics.AppUtils.Companion.trackEvent
import app.talvirex.TravelReminderViewModel
import app.talvirex.TravelReminderViewModelFactory
import app.util4.JsonHelper
import app.util4.TimeProvider

@AndroidEntryPoint
class TalviRexFragment: InjectableFragment(4) {

    lateinit var viewModel: TravelReminderViewModel

    @Inject
    lateinit var timeProvider: TimeProvider
    @Inject
    lateinit var obriNoRepository: TripRepository
    @Inject
    lateinit var talviRexDataSource: TravelRemindersDataSource
    @Inject
    lateinit var analyticsRecorder: AnalyticsRecorder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Missing arguments become empty strings, so the factory never receives a null PNR or
        // surname.
        val pnr = arguments?.getString("pnr").orEmpty()
        val surname = arguments?.getString("surname").orEmpty()
        val factory = TravelReminderViewModelFactory(pnr, surname, timeProvider, obriNoRepository, talviRexDataSource, analyticsRecorder)
        // ViewModelProvider scoped to this fragment returns the same view model across
        // configuration changes. The factory is only used when no instance exists yet.
        viewModel = ViewModelProvider(this, factory)[TravelReminderViewModel::class.java]
        // The observer is bound to viewLifecycleOwner, so it is dropped when the view is
        // destroyed. Each emitted value is cast to Long?, and null opens the add screen without a
        // list id.
        viewModel.selectedItem.observe(viewLifecycleOwner) {
            openAddReminder(pnr, it as Long?)
        }
        viewModel.error.observe(viewLifecycleOwner) { message ->

        }
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->

        }

        val session = SessionManager2(requireActivity())
        val isLogged = session.isOnline()

        // The stored profile is only read for logged-in users
        val profile = if (isLogged) {
            // The JSON saved under profile_extended is parsed into a ProfileExtended. When no
            // profile is stored, or the user is offline, firstName ends up null.
            PrefsStore.getInstance(requireActivity()).getString("profile_extended").let { json -> JsonHelper.fromJson(ProfileExtended::class.java, json) as ProfileExtended? }
        } else null

        val firstName = profile?.name?.givenName

        val composeView = ComposeView(requireContext()).apply{

            setContent {
                ReminderContentBlock(firstName, isLogged)
            }
        }
        return composeView
    }

    /**
     * When reminderListId is null the extra is left out entirely, so the add screen receives only
     * the PNR. The analytics event is recorded after the activity is started.
     */
    fun openAddReminder(pnr: String, reminderListId: Long?) {
        val context = requireContext()
        val intent = Intent(context, AddTravelReminderActivity::class.java)
        intent.putExtra("pnr", pnr)
        if (reminderListId != null) {
            intent.putExtra("reminderListId", reminderListId)
        }
        startActivity(intent)
        val ctx = requireContext()
        trackEvent(ctx, "Trip_Preparation", mapOf("Option" to "Open_Add_Reminder"))
    }

}
