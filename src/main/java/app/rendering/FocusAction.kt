/*
 * Either clears or requests focus on a compose view, or wraps a request in a `FocusRequest`. The
 * two public constructors fix the kind: a view gives kind 0 with the caller's flag, and an
 * `ApiRequest` gives kind 1 with `clear` set to true.
 */
package app.rendering

import android.view.View
import jw.FocusRequest
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import app.api.BaseRequest
import nw.ApiRequest

class FocusAction private constructor(
    val kind: Int,
    val clear: Boolean,
    val target: Any,
) : Lambda<Any?>(0), Function0<Any?> {

    constructor(target: ApiRequest) : this(1, true, target)

    constructor(target: AndroidComposeView, clear: Boolean) : this(0, clear, target)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val focusView: View = target as AndroidComposeView
                if (clear) {
                    focusView.clearFocus()
                } else {
                    focusView.requestFocus()
                }
                Unit
            }
            else -> FocusRequest(target as BaseRequest, clear)
        }
    }
}
