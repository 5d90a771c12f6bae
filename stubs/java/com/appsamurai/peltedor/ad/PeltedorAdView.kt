// Stand-in for the story SDK's ad view (ads are not rebuilt): a plain view that an ad story layer carries.
package com.appsamurai.peltedor.ad

import android.content.Context
import android.widget.FrameLayout

open class PeltedorAdView(context: Context) : FrameLayout(context)
