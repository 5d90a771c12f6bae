// Queue that TaskRunnable kind 27 hands a QueueCallback to; callbacks wait here in the order they came.
package app.queue

import app.callbacks.QueueCallback

class RequestQueue {
    val pending = ArrayList<QueueCallback>()

    fun enqueue(callback: QueueCallback) {
        synchronized(pending) {
            pending.add(callback)
        }
    }
}
