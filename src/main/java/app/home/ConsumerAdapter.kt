// Hands an Rx error or value on to a home-tab callback (missing from the first commit; LoadProfileCoroutine uses it).
package app.home

import io.reactivex.functions.Consumer

class ConsumerAdapter(val mode: Int, private val target: (Any?) -> Any?) : Consumer<Any> {
    override fun accept(value: Any) {
        target(value)
    }
}
