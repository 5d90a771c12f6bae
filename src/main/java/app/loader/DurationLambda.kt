/*
 * Each invoke returns a new Duration that wraps the stored value.
 */
package app.loader

import kotlin.jvm.internal.Lambda
import q2.Duration

class DurationLambda(val value: Long) : Lambda<Duration>(0), () -> Duration {

    override fun invoke(): Duration {
        return Duration(value)
    }
}
