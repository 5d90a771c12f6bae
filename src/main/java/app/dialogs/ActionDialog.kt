// Dialog that TaskRunnable kind 7 dismisses.
package app.dialogs

import android.app.Dialog
import android.content.Context

class ActionDialog(context: Context) : Dialog(context)
