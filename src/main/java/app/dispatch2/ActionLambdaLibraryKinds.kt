// Library internals moved out of ActionLambda (not built): a RenderScript blur view's renderer
// (kinds 0 and 1) and Coil's disk-cache builder under short names (2; Coil is not among the build's libraries and
// nothing in the tree builds kind 2). Lines moved verbatim from ActionLambda.kt, in invoke's when (type) again, in a
// class of this file's name; see the README.
package app.dispatch2

import android.renderscript.Element
import android.renderscript.ScriptIntrinsicBlur
import com.weldaro.copaAirlines.MyApplication

class ActionLambdaLibraryKinds(val type: Int, val owner: Any) {
    fun invoke(): Any? {
        when (type) {
            0 -> return BlurRenderer((owner as BlurController).view.context)
            1 -> {
                val renderer = owner as BlurRenderer
                // The intrinsic and its 4-channel 8-bit element are built on the same RenderScript
                // instance from renderer.
                return ScriptIntrinsicBlur.create(renderer.renderScript(), Element.U8_4(renderer.renderScript()))
            }
            2 -> {
                val builder = e9.a_2()
                val filesDir = (owner as MyApplication).filesDir
                val file = filesDir.resolve("images")
                builder.a = dx.c_2.g(file)
                builder.c = 0.1
                return builder.a()
            }
        }
        return Unit
    }
}
