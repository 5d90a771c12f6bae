// Task that TaskRunnable kind 27 enqueues on its own queue.
package app.loading

import app.queue.RequestQueue

class QueueTask(val queue: RequestQueue)
