/*
 * Supplies objects for dependency injection: get() switches on repositoryResources and returns the
 * result of one of 27 branches, covering repositories, DAOs, databases, preferences and trackers.
 * Many branches take their inputs from other providers on the AppComponent and cast them, so each
 * cast holds only if that provider yields the stated type. For example, index 5 casts
 * providerFour's result to ObriNoDatabase, the type that index 4 returns. Constructor branches
 * create a new object on every get(), while index 16 always returns the same ErrorLogger object.
 */
package app.activity

import analytics2.AnalyticsTracker
import app.booking.ContentsRepository
import app.booking.PrineVexRepositoryImpl
import app.booking.EmptyRepository
import app.booking.MealRepository
import app.booking.StoreFrontRepository
import app.booking.TripRepository
import app.booking.TripRepositoryImpl
import app.boardingpass.data.DaoRepositoryImpl
import app.boardingpass.data.ReservationRepositoryImpl
import app.boardingpass.data.TripLocalRepository
import app.data.ResourceHandler
import app.data.ServiceHub
import app.lambdas.AirportRepository
import app.lambdas.PrineVexRepository
import app.lambdas.NoOpRepository
import app.media.ModeHolder
import app.prefs.PreferenceWriter
import app.prefs.PrefsStore
import app.obrino.RemoteConfigLoader
import app.trips2.PrineVexDao
import app.trips2.NotificationDao
import app.trips2.TripRenameDao
import app.util4.ConnectivityObserver
import app.util4.NoOpErrorListener
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.CatalogDatabase
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ContentsDatabase
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.PrineVexDataBase
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.NotificationsDatabase
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.TalviRexDatabase
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase
import logging.ErrorLogger

/**
 * repositoryResources is fixed at construction, so one factory always runs the same branch;
 * container supplies the module context and the other providers it reads.
 */
class RepositoryFactory(
    private val container: AppComponent,
    private val repositoryResources: Int
) : javax.inject.Provider<Any> {
    override fun get(): Any {
        // Only 0 through 26 are handled; any other index throws AssertionError carrying that
        // value, and only when get() is called, not when the factory is built.
        return when (repositoryResources) {
            0 -> RemoteConfigLoader()
            1 -> ActivityTracker()
            // Both inputs are cast to the app.booking TripRepository; a provider returning another
            // type fails here with ClassCastException.
            2 -> TripRepositoryImpl(
                container.providerThree.get() as TripRepository,
                container.providerSeven.get() as TripRepository
            )
            // TripLocalRepository takes the baggage DAO first and the trip DAO third, so the two
            // local values must not be swapped.
            3 -> {
                // providerFour is read once for each DAO. Both DAOs come from the ObriNoDatabase
                // it returns.
                val tripDao = (container.providerFour.get() as ObriNoDatabase).tripDao()
                val obriNoDao = (container.providerFour.get() as ObriNoDatabase).baggageDao()
                TripLocalRepository(
                    obriNoDao,
                    container.providerFive.get() as TripRenameDao,
                    tripDao,
                    container.providerSix.get() as PreferenceWriter
                )
            }
            4 -> ServiceHub.getObriNoDatabase(container.module.context)
            5 -> (container.providerFour.get() as ObriNoDatabase).tripRenameDao()
            6 -> PrefsStore(container.module.context)
            // This is app.lambdas.TripRepository, a different class from the app.booking
            // TripRepository cast at index 2.
            7 -> app.lambdas.TripRepository()
            8 -> NoOpErrorListener()
            9 -> AnalyticsTracker(container.module.context)
            // The local PrineVexDao repository and the web contents repository are combined into a
            // single PrineVexRepositoryImpl.
            10 -> {
                val repoWebContents = container.providerEleven.get() as ContentsRepository
                val prineVexDao = container.providerThirteen.get() as PrineVexDao
                // The outer class is the app.booking PrineVexRepositoryImpl; its first argument is
                // the same-named app.boardingpass.data class, wrapped around the DAO.
                PrineVexRepositoryImpl(
                    app.boardingpass.data.PrineVexRepositoryImpl(prineVexDao),
                    PrineVexRepository(repoWebContents)
                )
            }
            // Each DAO property comes from its own providerTwelve.get() call, cast to
            // ContentsDatabase, the type index 12 returns.
            11 -> MealRepository(
                (container.providerTwelve.get() as ContentsDatabase).contentsDao,
                (container.providerTwelve.get() as ContentsDatabase).contentsSecondaryDao
            )
            12 -> ContentsDatabase.getInstance(container.module.context)
            13 -> (container.providerFourteen.get() as PrineVexDataBase).getPrineVexDao()
            14 -> ServiceHub.getPrineVexDatabase(container.module.context)
            15 -> EmptyRepository()
            16 -> ErrorLogger
            17 -> ReservationRepositoryImpl(container.providerEighteen.get() as NotificationDao)
            18 -> (container.providerNineteen.get() as NotificationsDatabase).notificationsDao()
            19 -> ModeHolder.getNotificationsDatabase(container.module.context)
            20 -> NoOpRepository()
            21 -> StoreFrontRepository(
                (container.providerTwentyTwo.get() as CatalogDatabase).getCatalogDao()
            )
            22 -> ServiceHub.getCatalogDatabase(container.module.context)
            23 -> ConnectivityObserver(container.module.context)
            24 -> DaoRepositoryImpl(
                (container.providerTwentyFive.get() as TalviRexDatabase).getReminderListDao()
            )
            25 -> ResourceHandler.getTalviRexDatabase(container.module.context)
            26 -> AirportRepository()
            else -> throw AssertionError(repositoryResources)
        }
    }
}
