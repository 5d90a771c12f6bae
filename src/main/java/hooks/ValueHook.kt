package hooks // A hook that may transform a metric value before it is recorded

import metrics.MetricScope

interface ValueHook {
    fun transform(scope: MetricScope, value: Int): Int
}
