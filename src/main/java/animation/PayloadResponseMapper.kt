package animation // The trips pipeline's step after a write: the payload that was written (not the write's Unit result) goes to the responder in a ServiceCall, also kept in the shared Ref

import app.booking.ResponseCallback
import app.service.TripOperation
import kotlin.jvm.internal.Ref
import messaging.ServiceCall

class PayloadResponseMapper(
    val resultRef: Ref.ObjectRef<Any?>,
    val iResponder: ResponseCallback,
    val serviceTag: TripOperation,
    val payload: Any?,
    val index: Int
) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? =
        ServiceCall(iResponder, serviceTag, payload).also { resultRef.element = it }
}
