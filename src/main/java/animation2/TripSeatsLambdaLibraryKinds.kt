// Library internals moved out of TripSeatsLambda (not built): the served library holds these
// kinds under their real names. Lines moved verbatim from TripSeatsLambda.kt into a class of this file's
// name; see the README.
package animation2

import IntentTargets
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkRequest
import androidx.work.impl.OperationImpl
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.EnqueueRunnable
import kotlin.jvm.internal.Lambda
import changes.SnapshotState
import com.appsamurai.peltedor.config.PeltedorConfig
import compat.Companion
import layout.ViewState
import androidx.compose.runtime.Composer as Composer2
import runtime.NavigationState
import runtime.SessionHelper
import peltedor.PeltedorGroupsManager
import storyres.Resources2
import transition.TransitionManager
import transition.TransitionOptions
import app.peltedor.cart.PeltedorHolder
// ---- moved imports end ----

class TripSeatsLambdaLibraryKinds(
    @JvmField val valueA: Any?,
    @JvmField val valueC: Any?,
    @JvmField val valueB: Any?,
    @JvmField val valueD: Any?,
    @JvmField val kind: Int,
) : Lambda<Any>(0),
    () -> Any {
    /**
     * Maps start to valueA, end to valueC, state to valueB and listener to valueD, and always
     * selects kind 0.
     */
    constructor(start: Number, state: LayerItemView, end: Number, listener: SliderListener) :
        this(start, end, state, listener, 0)

    override fun invoke(): Any {
        return when (this.kind) {
            5 -> PeltedorHolder(
                this.valueA as Context,
                this.valueC as PeltedorConfig,
                this.valueB as Resources2,
                this.valueD as PeltedorGroupsManager
            )
            else -> {
                runAction()
                Unit
            }
        }
    }

    fun runAction() {
        when (this.kind) {
            0 -> {
                val state = this.valueB as LayerItemView
                // The animation is rebuilt only when the start or end value changed, so repeated
                // calls with the same pair leave a running animation alone.
                if (this.valueA != state.initialValue || this.valueC != state.targetValue) {
                    val listener = this.valueD as SliderListener
                    state.initialValue = this.valueA
                    state.targetValue = this.valueC
                    state.animation = SliderChangeEvent(listener, state.typeConverter, this.valueA, this.valueC)
                    // Marks the transition for refresh and clears isFinished so the new animation
                    // starts on the next frame, not on this call.
                    state.transition.refreshNeeded.value = true
                    state.isFinished = false
                    state.startOnNextFrame = true
                }

            }

            1 -> {
                // Runs the movable content with the given change list and reader, restoring the previous state afterwards.
                val composer = this.valueA as Composer2
                val writer = composer.changeListWriter
                val changeList = this.valueC as SnapshotState
                val state = this.valueB as NavigationState
                val saved = writer.changeList
                try {
                    writer.changeList = changeList
                    val savedReader = composer.reader
                    val savedCounts = composer.nodeCountOverrides
                    val savedUpdates = composer.providerUpdates
                    // Cleared so the movable content starts without the outer overrides and
                    // updates; the saved values are put back in the finally below.
                    composer.nodeCountOverrides = null
                    composer.providerUpdates = null
                    try {
                        composer.reader = state
                        // Each swapped field is restored in its own finally, in reverse order, so
                        // an exception in the content still leaves the composer as it was.
                        val savedRootStart = writer.implicitRootStart
                        try {
                            writer.implicitRootStart = false
                            this.valueD as SessionHelper
                            Composer2.invokeMovableContent(composer, null, null)
                        } finally {
                            writer.implicitRootStart = savedRootStart
                        }
                    } finally {
                        composer.reader = savedReader
                        composer.nodeCountOverrides = savedCounts
                        composer.providerUpdates = savedUpdates
                    }
                } finally {
                    writer.changeList = saved
                }

            }

            2 -> (this.valueA as TransitionManager).runTransition(
                this.valueC as () -> Unit,
                this.valueB as TransitionOptions,
                this.valueD as ViewState)

            3 -> {
                // Dispatches the intent according to its target type.
                when (IntentTargets.fromName(this.valueA as String).ordinal) {
                    0 -> (this.valueC as Activity).startActivity(
                        this.valueB as Intent,
                        this.valueD as Bundle?
                    )

                    1 -> (this.valueC as Activity).sendBroadcast(this.valueB as Intent)
                    2 -> (this.valueC as Activity).startService(this.valueB as Intent)
                    3 -> {
                        Companion.instance.startForegroundService(this.valueC as Activity, this.valueB as Intent)
                    }

                    4 -> (this.valueC as Activity).sendBroadcast(this.valueB as Intent)
                }
            }

            4 -> {
                // With KEEP, a request is dropped if unfinished work under the same unique name
                // valueB already exists. The runnable runs on the calling thread and reports
                // through the operation in valueD.
                EnqueueRunnable(
                    WorkContinuationImpl(
                        this.valueC as WorkManagerImpl,
                        this.valueB as String,
                        ExistingWorkPolicy.KEEP,
                        listOf(this.valueA as WorkRequest)
                    ), this.valueD as OperationImpl
                ).run()
            }
        }
    }
}
