package app.subscription

import app.functions.ReferenceFunction
import app.observers.ObservableConsumer
import app.rx.TripSubscription
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.atomic.AtomicReference

/**
 * Feeds a TripSubscription into a ProducerScope; the consumer and the close handler share one
 * reference.
 */
class SubscribeSuspendLambda(
    private val tripSubscription: TripSubscription<Any?>
) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any?>) {

        val ref = AtomicReference<Any?>()

        // Subscribe with a consumer bound to the producer scope and the shared reference
        tripSubscription.subscribe(
           ObservableConsumer(scope, ref, 3)
        )
        // Must use the same reference and mode 3 as the consumer.
        val func  = ReferenceFunction(3,ref)

        // Suspends until the producer scope is closed, then runs func
        scope.awaitClose(func)
    }

}
