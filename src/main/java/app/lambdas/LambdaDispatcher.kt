/*
 * Maps an integer kind, fixed at construction, to one single-argument function, so one class can
 * serve as many function objects. The companion holds shared instances for most kinds, and invoke
 * casts its argument to the type that kind's branch expects.
 */
package app.lambdas

import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveAddTrip
import com.weldaro.copaAirlines.domainLayer.models.entities.StandByPassengers
import com.weldaro.copaAirlines.domainLayer.models.entities.UpgradePassengers
import com.weldaro.copaAirlines.domainLayer.models.request.PrineVexPassRequest
import app.booking.ResponseStatusObject as StandbyWrapper
import kotlin.jvm.internal.Lambda
import tr.RemoteConfigBuilder
import kotlin.jvm.functions.Function1 as UnaryFunction
import java.util.concurrent.ConcurrentHashMap

class LambdaDispatcher(val kind: Int) : Lambda<Any?>(1), UnaryFunction<Any?, Any?> {

    /**
     * Each branch casts p1 to its own type, so an argument of the wrong type throws
     * ClassCastException. A kind with no branch, such as 5, also throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as PrineVexPassRequest).reduce()
        1 -> (p1 as ReceiveAddTrip).trip
        2 -> StandbyWrapper(p1 as StandByPassengers, 1)
        3 -> StandbyWrapper(p1 as UpgradePassengers, 1)
        // Applies a fixed minimum fetch interval to the builder and returns Unit, not the builder.
        4 -> { (p1 as RemoteConfigBuilder).setMinimumFetchInterval(7_200L); Unit }
        7 -> ConcurrentHashMap<Any, Any>()
        20 -> p1
        21 -> p1 == null
        22 -> p1
        25 -> p1
        26 -> null
        27 -> Unit
        else -> throw ClassCastException("No branch for kind $kind")
    }

    companion object {
        val COPA_PASS_REDUCER = LambdaDispatcher(0)
        val RECEIVE_TRIP_GETTER = LambdaDispatcher(1)
        val STANDBY_WRAPPER = LambdaDispatcher(2)
        val UPGRADE_WRAPPER = LambdaDispatcher(3)
        val REMOTE_CONFIG_SETUP = LambdaDispatcher(4)
        val CONCURRENT_MAP_FACTORY = LambdaDispatcher(7)
        /**
         * Kind 20 returns p1 unchanged. The p1 == null test is kind 21, which BOOLEAN_NEGATE
         * holds.
         */
        val NULL_CHECK = LambdaDispatcher(20)
        val BOOLEAN_NEGATE = LambdaDispatcher(21)
        val LINE_IDENTITY = LambdaDispatcher(22)
        val IDENTITY = LambdaDispatcher(25)
        val ANNOTATION_NULL = LambdaDispatcher(27)
    }
}
