/*
 * Requests the membership card for the session's ffn and hands the outcome to consumers tied to
 * that request. It builds the loyalty request from the path and headers, then chains it on RxJava:
 * the source and the fetch run on the io scheduler, and results come back on the main thread. The
 * call returns as soon as the chain is subscribed and does not wait for the result.
 */
package membershipcard

import app.api.callbacks.CallbackConsumer
import app.api.callbacks.ProxyDataFile
import app.api.callbacks.ProxyServices
import app.api.callbacks.RetrofitFactory
import fetch.FetchRequest
import app.copa.events.EventRouter
import app.obrino.SessionRequests
import app.dispatch4.DispatchingLambda
import app.service.TripOperation
import app.service.UrlConfig
import app.tripdetails.CallbackAdapter
import app.data.ResourceHandler
import com.weldaro.copaAirlines.MyApplication
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver

class MembershipCardFetchJob(
                             val responder: MembershipCardResponder) {
  suspend operator fun invoke(extScope: kotlinx.coroutines.CoroutineScope) {
    val sess = responder.fetchSession()
    // Without a session no request is sent and no callback on the responder fires.
    if (sess != null) {
      val loader = SessionRequests.loader
      val serv = ProxyServices.services
      val req = ProxyDataFile("/loyalty/passenger/%1s/memberShipCard".format(sess.ffn), core.RequestHeaders.create(true), TripOperation.MEMBER_SHIP_CARD, responder, null, 16)
      val srvc = RetrofitFactory.createSecondaryService(UrlConfig.loyaltyUrl)
      val url = UrlConfig.auxiliaryPath + req.path
      val app = MyApplication.instance
      // This path is handed to the success consumer through DispatchingLambda.
      val path = ResourceHandler.buildPassFilePath()
      // Work runs on the background scheduler, results are delivered on the main thread.
      val source = ProxyServices.services.observeData()
      val io = io.reactivex.schedulers.Schedulers.io()
      val subscribed = source.subscribeOn(io)
      val onMain = subscribed.observeOn(AndroidSchedulers.mainThread())
      val fetch = FetchRequest(29, req, srvc, url)
      val mapper = CallbackAdapter(10, fetch)
      val fetched = onMain.flatMap(mapper).subscribeOn(io)
      val res = fetched.observeOn(AndroidSchedulers.mainThread())
      val onSuccess = CallbackConsumer(0, DispatchingLambda(path, 25, req))
      val onError = CallbackConsumer(1, EventRouter(9, req))
      // Subscribing is what starts the chain, and none of the steps above run before this line.
      res.subscribe(ConsumerSingleObserver(onSuccess, onError))
    }
  }
}
