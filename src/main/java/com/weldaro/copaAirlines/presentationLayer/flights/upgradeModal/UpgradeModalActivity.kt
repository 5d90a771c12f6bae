/*
 * Shows the upgrade offer modal in Compose, and when created it marks the message's notifications
 * as opened. ScreenFactory builds the presenter lazily, and the presenter supplies the database,
 * subscription holder and message id. The cleanup runs on the io scheduler and its result is
 * delivered on the main thread to TripResponseMapper. SingleOnErrorReturn turns an error into a
 * value through ErrorResultMapper. The subscription is kept in the presenter's holder, and
 * onDestroy detaches the activity from the presenter.
 */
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
import app.baggage2.ScreenFactory
import app.boardingpass.ui.Subscriber
import androidx.compose.runtime.currentComposer
import kotlin.jvm.internal.Ref
import app.util4.SubscriptionHolder
import upgrade.UpgradeModalContent
import upgrade.UpgradeModalContract
import upgrade.UpgradeModalPresenter
import upgrade.UpgradeModalView
import messaging.ServiceCall

class UpgradeModalActivity : ComponentActivity(), UpgradeModalView {
    // The presenter is built from the intent extras (ScreenFactory kind 14) on first use.
    val viewModelLazy: Lazy<UpgradeModalContract> = lazy {
        ScreenFactory(14, this@UpgradeModalActivity).invoke() as UpgradeModalPresenter
    }
    private val presenter: UpgradeModalContract by viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val modalPresenter = presenter as UpgradeModalPresenter
        val dataBase: NotificationsDatabase = modalPresenter.database
        val disposeBag: SubscriptionHolder = modalPresenter.tracker
        val messageId: String = modalPresenter.messageId
        val operation = TripOperation.UPDATE_ACCESS_MANUAL_TO_PUA_FLIGHT_AS_OPEN_NOTIFICATIONS

        // One ObjectRef is shared by both mappers and the subscriber, so all three see the same
        // ServiceCall for this operation.
        val serviceCallRef = Ref.ObjectRef<Any?>()
        serviceCallRef.element = ServiceCall(modalPresenter, operation, null)

        // Marks the notifications of this message as opened on a background thread; the modal has
        // no booking code or receipt handle, so the message id alone selects them.
        val cleanupTask = NotificationCleanupTask(null, null, dataBase, messageId)
        val subscribed = io.reactivex.Single.fromCallable(cleanupTask).subscribeOn(io.reactivex.schedulers.Schedulers.io())
        val mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
        val observed = subscribed.observeOn(mainThread)
        val responseMapper = TripResponseMapper(serviceCallRef, modalPresenter, operation, 8)
        val responseConsumer = FunctionAdapter(3, responseMapper)
        val withResponse = observed.map(responseConsumer)
        val errorMapper = ErrorResultMapper(serviceCallRef, modalPresenter, operation, 7)
        // Because onErrorReturn replaces a failure with the error mapper's value, the subscriber
        // receives an item on both success and failure.
        Subscriber.register(io.reactivex.internal.operators.single.SingleOnErrorReturn(withResponse, errorMapper, null), serviceCallRef.element, disposeBag)

        // The open event is logged only while the presenter still holds an activity.
        val activity: Activity? = modalPresenter.getActivity()
        if (activity != null) {
            AppUtils.trackEvent(activity, "PUA_Upgrade_Modal", mapOf("Option" to "Open"))
        }

        setContent {
            // The content (theme, surface, screen) closes the activity itself.
            UpgradeModalContent(this, 2)(currentComposer, 0)
        }
    }

    override fun onDestroy() {
        (presenter as UpgradeModalPresenter).activity = null
        super.onDestroy()
    }
}
