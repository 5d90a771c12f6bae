// Stand-in for the story SDK's story view (the SDK is outside code): a plain frame that holds the listener the app sets.
package com.appsamurai.peltedor

import android.content.Context
import android.widget.FrameLayout

open class PeltedorView(context: Context) : FrameLayout(context) {
    var peltedorListener: PeltedorListener? = null
}
