package com.weldaro.copaAirlines.presentationLayer.flights.upgradeModal

import app.service.TripOperation
import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import analytics.AppUtils
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.NotificationsDatabase
import app.data.tasks.ErrorResultMapper
import app.data.tasks.FunctionAdapter
import app.data.tasks.NotificationCleanupTask
import app.data.tasks.TripResponseMapper
import kotlin.jvm.internal.Ref
import app.util4.SubscriptionHolder
import upgrade.UpgradeModalContent
import upgrade.UpgradeModalContract
import upgrade.UpgradeModalPresenter
import upgrade.UpgradeModalView
import messaging.ServiceCall

class UpgradeModalActivity : ComponentActivity(), UpgradeModalView {
    private val presenter: UpgradeModalContract by lazy {
        UpgradeModalPresenter(this@UpgradeModalActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fields below exist only on the concrete presenter. This cast throws if the lazy
        // initializer ever returns another UpgradeModalContract.
        val modalPresenter = presenter as UpgradeModalPresenter
        val dataBase: NotificationsDatabase = modalPresenter.dataBase
        val disposeBag: SubscriptionHolder = modalPresenter.disposeBag
        val messageId: String = modalPresenter.messageId
        val operation = TripOperation.UPDATE_ACCESS_MANUAL_TO_PUA_FLIGHT_AS_OPEN_NOTIFICATIONS

        // The ServiceCall is held in a Ref so that the response and error mappers share this one
        // instance, the same one passed to f below.
        val serviceCallRef = Ref.ObjectRef<ServiceCall>()
        serviceCallRef.element = ServiceCall(modalPresenter, operation, null)

        // Marks the notifications of this message as opened on a background thread
        val cleanupTask = NotificationCleanupTask(modalPresenter.userId, modalPresenter.flightId, dataBase, messageId)
        val subscribed = vu.e_2(cleanupTask, 1).j(ev.e_2.c)
        val mainThread = iu.c_2.a()
        val observed = vu.k_2(subscribed, mainThread, 0)
        val responseMapper = TripResponseMapper(serviceCallRef, modalPresenter, operation, 8)
        val responseConsumer = FunctionAdapter(3, responseMapper)
        val withResponse = vu.g_2(observed, responseConsumer, 1)
        val errorMapper = ErrorResultMapper(serviceCallRef, modalPresenter, operation, 7)
        // The subscription is kept in the presenter's disposeBag, so the presenter owns its
        // lifetime rather than the activity.
        disposeBag.add(uu.g4_2(withResponse, errorMapper, null).f(serviceCallRef.element).g())

        // The open event is tracked only while the presenter still has an activity. Otherwise it
        // is skipped.
        val activity: Activity? = modalPresenter.getActivity()
        if (activity != null) {
            AppUtils.trackActivityEvent(activity, "PUA_Upgrade_Modal", mapOf("Option" to "Open"))
        }

        setContent {
            // The content's close callback finishes the activity directly.
            UpgradeModalContent(this) { finish() }
        }
    }

    override fun onDestroy() {
        (presenter as UpgradeModalPresenter).view = null
        super.onDestroy()
    }
}
