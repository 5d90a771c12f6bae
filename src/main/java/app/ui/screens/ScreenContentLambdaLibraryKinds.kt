// Library internals moved out of ScreenContentLambda (not built): kinds 1 to 4 set the fields of a
// media library's mode holder (app.media.ModeHolder is itself a merge of library classes); nothing in the app
// builds them. Lines moved verbatim from ScreenContentLambda.kt, in invoke's when (kind) and the companion again, in
// a class of this file's name; see the README.
package app.ui.screens

import mode.ModeFormat
import app.media.ModeHolder
import settings.ModeSetting

class ScreenContentLambdaLibraryKinds(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val mD = Unit
        when (kind) {
            // Kinds 1 to 4 each set one field on the holder and return Unit. A p1 that is not a
            // ModeHolder throws ClassCastException.
            1 -> {
                (p1 as ModeHolder).name = p2 as String?
                return mD
            }
            2 -> {
                (p1 as ModeHolder).setting = p2 as ModeSetting?
                return mD
            }
            3 -> {
                (p1 as ModeHolder).format = p2 as ModeFormat?
                return mD
            }
            // A non-integer Number is truncated toward zero, so 2.9 becomes 2.
            4 -> {
                (p1 as ModeHolder).count = (p2 as Number).toInt()
                return mD
            }
        }
        return null
    }

    companion object {
        @JvmField
        val contentSlot1 = ScreenContentLambda(1)
        @JvmField
        val contentSlot2 = ScreenContentLambda(2)
        @JvmField
        val contentSlot3 = ScreenContentLambda(3)
        @JvmField
        val contentSlot4 = ScreenContentLambda(4)
    }
}
