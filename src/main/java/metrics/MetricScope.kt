package metrics // The scope a metric value is transformed in (ValueHook.transform)

interface MetricScope
