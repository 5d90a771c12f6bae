package plugins

import io.reactivex.rxjava3.plugins.RxJavaPlugins

/** Reports an error that can't be delivered to a subscriber, handed on to RxJava's error hook. */
object ErrorPlugins {
    @JvmStatic
    fun onError(error: Throwable) {
        RxJavaPlugins.onError(error)
    }
}
