package analytics

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/** Per-Json cache of values computed once per serial descriptor (such as the alternative-name maps AppUtils builds). */
private val schemaCaches = WeakHashMap<Json, MutableMap<SerialDescriptor, Any>>()

internal val Json.schemaCache: MutableMap<SerialDescriptor, Any>
    get() = synchronized(schemaCaches) { schemaCaches.getOrPut(this) { ConcurrentHashMap() } }
