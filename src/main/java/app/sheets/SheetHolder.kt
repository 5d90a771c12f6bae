// Holder of the bottom sheet that TaskRunnable kind 5 collapses.
package app.sheets

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetHolder(var behavior: BottomSheetBehavior<View>?)
