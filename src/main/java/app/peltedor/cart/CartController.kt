// The story player's dialog, which TaskRunnable kind 4 dismisses.
package app.peltedor.cart

import android.app.Dialog
import android.content.Context

open class CartController(context: Context) : Dialog(context)
