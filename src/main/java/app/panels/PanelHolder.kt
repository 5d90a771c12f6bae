// Holder of the panel that TaskRunnable kind 9 shows.
package app.panels

import android.view.View

class PanelHolder(val panel: View)
