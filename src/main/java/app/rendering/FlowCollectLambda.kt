/*
 * Consumes every element of an event channel. For each one it resets the reentrancy flag, reads
 * the counter and flushes the tracer. A failure is remembered and rethrown, and the channel is
 * cancelled when the loop ends, with that failure or with null.
 */
package app.rendering

import gp.Tracer
import ly.TaskScope
import ny.ChannelSource
import ny.EventChannel
import app.util5.SeatMapUtilsKt
import z0.ReentrancyCounter

class FlowCollectLambda(
    val flow: EventChannel,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        val receiveChannel: ChannelSource = flow
        var exception: Throwable? = null
        try {
            val iterator = receiveChannel.iterator()
            while (iterator.advance()) {
                // An element that is not `Unit` throws here, and that error becomes the cancel
                // cause.
                val element = iterator.current() as Unit
                ReentrancyFlags.flag.set(false)
                val counter = ReentrancyCounter.value
                Tracer.flush()
            }
        } catch (t: Throwable) {
            exception = t
            throw t
        } finally {
            // The channel is cancelled once consumed, with the failure if there was one.
            SeatMapUtilsKt.cancelChannel(receiveChannel, exception)
        }
    }
}
