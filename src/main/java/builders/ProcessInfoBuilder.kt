package builders // Builds a crash.ProcessInfo field by field; variant only tells call sites apart

import crash.ProcessInfo

class ProcessInfoBuilder(@JvmField val variant: Int) {
    @JvmField
    var processName: String? = null

    @JvmField
    var pid = 0

    @JvmField
    var importance = 0

    @JvmField
    var isDefaultProcess = false

    // A process must have a name.
    fun build(): ProcessInfo =
        ProcessInfo(processName ?: throw IllegalStateException("Missing required properties: processName"), pid, importance, isDefaultProcess)
}
