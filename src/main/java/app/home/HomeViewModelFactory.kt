// Builds the home tab's HomeViewModel from what HomeFragmentNew injects (missing from the first commit).
package app.home

import analytics2.AnalyticsRecorder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.booking.ContentsRepository
import app.booking.TripRepository
import app.obrino.RemoteConfig
import app.prefs.PreferenceWriter
import app.session.ProfileProvider
import app.util4.ConnectivityObserver
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.NotificationsDatabase
import logging.ErrorLogger

/**
 * Holds eleven dependencies and passes them, in the same order, to the HomeViewModel constructor;
 * crashReportManager becomes the view model's errorLogger.
 */
class HomeViewModelFactory(
    private val obriNoRepository: TripRepository,
    private val contentsRepository: ContentsRepository,
    private val analyticsRecorder: AnalyticsRecorder,
    private val crashReportManager: ErrorLogger,
    private val localStorage: PreferenceWriter,
    private val sessionManager: ProfileProvider,
    private val notificationsDataBase: NotificationsDatabase,
    private val networkUtils: ConnectivityObserver,
    private val scrollToTrips: Boolean,
    private val isRenewRequired: Boolean,
    private val remoteConfig: RemoteConfig
) : ViewModelProvider.Factory {
    /**
     * modelClass is never read, and each call builds a new HomeViewModel. The cast to T is
     * unchecked because T is erased at run time, so no type check happens here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        HomeViewModel(
            obriNoRepository, contentsRepository, analyticsRecorder, crashReportManager, localStorage, sessionManager,
            notificationsDataBase, networkUtils, scrollToTrips, isRenewRequired, remoteConfig
        ) as T
}
