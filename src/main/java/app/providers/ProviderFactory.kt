/*
 * Builds objects on demand from a numeric case index. Each provider holds one index, and invoke
 * picks what to create from it. Sixteen indices give a new SubscriptionHolder, and the others give
 * a router, a catalog database, a fetcher, a view model, an activity, a remote-config instance or
 * a main-thread Handler. Any index without its own branch yields the Object class.
 */
package app.providers

import android.os.Handler
import android.os.Looper
import app.async.TaskRunner
import app.components.ComponentRegistry
import app.data.ResourceHandler
import app.data.ServiceHub
import app.fetching.ConfigFetcher
import app.flightsearch.BookingSummaryActivity
import app.flightstatus.FlightSearchStatusViewModel
import app.lambdas.LambdaDispatcher
import app.remoteconfig.ComponentProvider
import app.remoteconfig.ConfigBuilder
import app.remoteconfig.ConfigInstance
import app.routing.ServiceRouter
import app.settings.ConfigSettings
import app.util4.SubscriptionHolder
import com.weldaro.copaAirlines.MyApplication
import kotlin.jvm.internal.Lambda

class ProviderFactory(@JvmField val caseIndex: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Both branches return a new SubscriptionHolder, so index 20, which is missing from the first
     * list, gets the same result through else.
     */
    private fun createCache(): SubscriptionHolder = when (caseIndex) {
        0, 1, 2, 5, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19 -> SubscriptionHolder()
        else -> SubscriptionHolder()
    }

    /**
     * Nothing is cached: constructor cases and the Handler give a new object on each call. Index
     * 23 and any other unlisted value, negative ones included, return Any::class.java, the
     * java.lang.Object class.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0, 1, 2, 5, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20 -> createCache()
        3  -> ServiceRouter()
        4  -> createDatabase()
        6  -> ConfigFetcher()
        7  -> FlightSearchStatusViewModel()
        8  -> BookingSummaryActivity()
        21 -> createFirebase()
        22 -> Handler(Looper.getMainLooper())
        else -> Any::class.java
    }

    companion object {
        @JvmField val cacheProvider0 = ProviderFactory(0)
        @JvmField val cacheProvider1 = ProviderFactory(1)
        @JvmField val cacheProvider2 = ProviderFactory(2)
        @JvmField val sessionProvider3 = ProviderFactory(3)
        @JvmField val cacheProvider5 = ProviderFactory(5)
        @JvmField val searchProvider6 = ProviderFactory(6)
        @JvmField val statusProvider7 = ProviderFactory(7)
        @JvmField val logProvider8 = ProviderFactory(8)
        @JvmField val cacheProvider9 = ProviderFactory(9)
        @JvmField val cacheProvider10 = ProviderFactory(10)
        @JvmField val cacheProvider11 = ProviderFactory(11)
        @JvmField val cacheProvider12 = ProviderFactory(12)
        @JvmField val cacheProvider13 = ProviderFactory(13)
        @JvmField val cacheProvider14 = ProviderFactory(14)
        @JvmField val cacheProvider15 = ProviderFactory(15)
        @JvmField val cacheProvider16 = ProviderFactory(16)
        @JvmField val cacheProvider17 = ProviderFactory(17)
        @JvmField val cacheProvider18 = ProviderFactory(18)
        @JvmField val cacheProvider19 = ProviderFactory(19)
        @JvmField val cacheProvider20 = ProviderFactory(20)
        @JvmField val firebaseProvider21 = ProviderFactory(21)
        @JvmField val handlerProvider22 = ProviderFactory(22)
        @JvmField val classProvider23 = ProviderFactory(23)
    }

    private fun createDatabase(): Any? {
        MyApplication.instance
        return ServiceHub.getCatalogDatabase(ResourceHandler.applicationInstance)
    }

    private fun createFirebase(): Any? {
        // The registry's component must be a ComponentProvider or this cast throws; the instance
        // is looked up by the name firebase.
        val configInstance: ConfigInstance = (ComponentRegistry.getInstance()
            .getComponent(ComponentProvider::class.java) as ComponentProvider)
            .getInstance("firebase")
        val builder = ConfigBuilder()
        // The setup lambda is applied to the builder before ConfigSettings wraps it.
        LambdaDispatcher.REMOTE_CONFIG_SETUP
            .invoke(builder)
        val settings = ConfigSettings(builder, 0)
        // The call's result is not used; the same instance is returned whatever the call yields.
        TaskRunner.call(
            configInstance.handle,
            com.airbnb.lottie.f_2(configInstance, 15, settings)
        )
        val firebase = configInstance
        return firebase
    }
}
