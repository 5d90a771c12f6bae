package animation2

import fling.DecayConstants
import fling.Easing
import fling.SplineDecaySpec
import account.miles.ClampUtils
import vectors.copy
import kotlin.math.exp
import kotlin.math.max

/**
 * Animation that decays from the initial value with the given initial velocity until it comes to rest.
 *
 * @param animationSpec spec whose decay function drives the animation
 * @param typeConverter A [TwoWayConverter] that's used to convert a value to and from
 * [AnimationVector].
 * @param initialValue Initial value when the animation starts
 * @param initialVelocity The initial velocity of the animation, represented in an
 * [AnimationVector].
 */
@Suppress("UNCHECKED_CAST")
class DecayAnimation<T, V : AnimationVector>(
    animationSpec: DecaySpec<T>,
    override val typeConverter: TwoWayConverter<T, V>,
    val initialValue: T,
    initialVelocity: V
) : ConnectMilesViewModel<T, V> {
    /**
     * velocityVector and valueVector start empty and are filled on first use, sized like the
     * initial value.
     */
    val vectorState = VectorState(animationSpec.decayFunction)

    override val targetValue: T

    override val durationNanos: Long
    override val isInfiniteAnimation: Boolean
        get() = false

    val initialVector: V = typeConverter.convertToVector(initialValue)

    val initialVelocityVector = initialVelocity.copy()

    init {
        val targetVector =
            vectorState.targetVector(initialVector, initialVelocity)
        // The resting value is fixed once at construction from the initial value and velocity.
        targetValue = typeConverter.convertFromVector(targetVector as V)
        // The velocity vector is created on first use with the dimensions of the initial value.
        if (vectorState.velocityVector == null) {
            vectorState.velocityVector = initialVector.newVector()
        }
        val velocityVector = vectorState.velocityVector
            ?: throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")
        // Longest fling duration over all components, truncated to whole milliseconds.
        var minDuration = 0L
        for (i in 0 until velocityVector.size) {
            initialVector[i]
            val velocity = initialVelocity[i]
            // decaySpec must be a SplineDecaySpec or this throws ClassCastException. Seconds are
            // truncated to whole milliseconds before scaling; an exp result of 0.8234 gives 823
            // ms, or 823,000,000 ns.
            minDuration = max(
                minDuration,
                (exp(
                    (vectorState.decaySpec as SplineDecaySpec).flingCalculator.deceleration(velocity) /
                        (DecayConstants.decelerationRate - 1.0)
                ) * 1000.0).toLong() * 1000000L
            )
        }
        durationNanos = minDuration
    }

    /**
     * Must stay declared after the init block; property initializers run in order, so
     * durationNanos has to be set first.
     */
    val endVelocityVector: V = (vectorState
        .vectorAtTime(durationNanos, initialVector, initialVelocity)
        .copy() as V)
        .apply {
            // Clamp every velocity component into the -0.0..0.0 range.
            for (i in 0 until size) {
                // Clamping into -0.0..0.0 leaves every component zero, whatever velocity was
                // computed.
                val velocity = this[i]
                set(ClampUtils.clamp(velocity, -0.0f, 0.0f), i)
            }
        }

    override fun getVectorAtTime(playTimeNanos: Long): V {
        return if (!isFinishedAt(playTimeNanos)) vectorState.vectorAtTime(
            playTimeNanos,
            initialVector,
            initialVelocityVector
        ) as V else {
            // Returns the same endVelocityVector instance on every call after the end.
            endVelocityVector
        }
    }

    override fun getValueFromNanos(playTimeNanos: Long): T {
        return if (!isFinishedAt(playTimeNanos)) {
            val valueFromNanos = typeConverter.convertFromVector
            // The value vector is created on first use with the dimensions of the initial value.
            if (vectorState.valueVector == null) {
                vectorState.valueVector = initialVector.newVector()
            }
            val valueVector = vectorState.valueVector
                ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
            for (i in 0 until valueVector.size) {
                val target = vectorState.valueVector
                    ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
                val startValue = initialVector[i]
                val velocity = initialVelocityVector[i]
                val splineSpec = vectorState.decaySpec as SplineDecaySpec
                // Play time is truncated to milliseconds. With 250 ms of a 1000 ms fling, progress
                // is 0.25. A zero duration gives progress 1.0, the end position.
                val playTimeMillis = playTimeNanos / 1000000L
                val flingInfo = splineSpec.flingCalculator.flingInfo(velocity)
                val duration = flingInfo.duration
                val progress = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
                // Adds the signed distance to the start. For start 10, distance 200, negative
                // velocity and coefficient 0.5, the result is 10 − 100 = −90.
                target.set(
                    Math.signum(flingInfo.initialVelocity) * flingInfo.distance *
                        Easing.position(progress).distanceCoefficient + startValue,
                    i
                )
            }
            // The converter receives the shared valueVector, which is overwritten on every call.
            val result = vectorState.valueVector
                ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
            valueFromNanos(
                result as V
            )
        } else {
            // Once finished, returns the targetValue computed at construction.
            targetValue
        }
    }
}
