/*
 * Implements KeyUpdater with an update that adds nothing to the digest; each constructor passes a
 * kind number to initHelper.
 */
package app.glance

import imagecodec.KeyUpdater
import java.security.MessageDigest

class GlanceWidgetHelper() :
    KeyUpdater {

    constructor(kind: Int) : this() {
        initHelper(kind)
    }

    constructor(kind: Int, flags: Int) : this() {
        // Kinds without their own setup fall back to 0.
        initHelper(
            when (kind) {
                // For example, kind 3 is not listed, so initHelper receives 0, while kind 12
                // passes through unchanged.
                1, 2, 4, 7, 12, 13, 14, 17, 18, 19, 20, 21, 22, 26, 27, 28, 29 -> kind
                else -> 0
            },
        )
    }

    override fun update(keyBytes: ByteArray, value: Any, digest: MessageDigest) {}
    private fun initHelper(kind: Int) {
    }
}
