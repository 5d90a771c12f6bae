package misc

import android.content.pm.Signature
import androidx.compose.ui.geometry.Offset

/** Small helpers ModeHolder calls (missing from the tree). */
object CommonUtils {
    /** A signing certificate's bytes. */
    @JvmStatic
    fun signatureBytes(signature: Signature): ByteArray? = signature.toByteArray()

    /** The packed value of the offset (x, y). */
    @JvmStatic
    fun offset(x: Float, y: Float): Long = Offset(x, y).packedValue
}
